/*
 * Maps UserEntity objects to rows of the USER_ENTITY SQLite table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. Both bindValues methods write an entity's 15 fields
 * into a statement at 1-based positions, and readKey and readEntity read them back from a cursor
 * at 0-based offsets in the same column order. The key is the schedule_id field, stored in the
 * "_id" column, and the row id from an insert is written back into the entity. createTable, both
 * bindValues, both readEntity and Properties must keep the same column order, because each one
 * addresses columns by position.
 */
package com.dravano.schoolsns.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravano.schoolsns.db.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long type argument is the type of the primary key held in schedule_id.
 */
public class UserEntityDao extends AbstractDao<UserEntity, Long> {
    /**
     * Must match the table name written into the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public UserEntityDao(DaoConfig config) {
        super(config);
    }

    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, the call does nothing if the table already exists. With false, it
     * fails when the table is already there.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY, so SQLite assigns a row id when it is inserted as NULL.
        // userId is UNIQUE, so a second row with the same non-null userId fails to insert, while
        // several NULL userIds are allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: schedule_id
                "\"displayName\" TEXT," + // 1: displayName
                "\"fullName\" TEXT," + // 2: fullName
                "\"fullNameEN\" TEXT," + // 3: fullNameEN
                "\"fullNamePY\" TEXT," + // 4: fullNamePY
                "\"enNamePY\" TEXT," + // 5: enNamePY
                "\"nickName\" TEXT," + // 6: nickName
                "\"signature\" TEXT," + // 7: signature
                "\"userId\" TEXT UNIQUE ," + // 8: userId
                "\"followType\" INTEGER NOT NULL ," + // 9: followType
                "\"privateAccount\" INTEGER NOT NULL ," + // 10: privateAccount
                "\"notice\" INTEGER NOT NULL ," + // 11: notice
                "\"hide\" INTEGER NOT NULL ," + // 12: hide
                "\"type\" TEXT," + // 13: type
                "\"imaurl\" TEXT);"); // 14: imaurl
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Each parameter position is the column's
     * index plus one, so schedule_id (column 0) goes to position 1 and imaurl (column 14) goes to
     * position 15.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // The statement is reused for many entities, so old bindings are cleared first. Without
        // this, an entity with a null nickName would keep the nickName bound for the previous
        // entity instead of writing NULL.
        stmt.clearBindings();

        // A null schedule_id leaves position 1 unbound, which is NULL, so on insert SQLite picks a
        // new row id. That id then reaches the entity through updateKeyAfterInsert.
        Long schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(1, schedule_id);
        }

        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(2, displayName);
        }

        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(3, fullName);
        }

        String fullNameEN = entity.getFullNameEN();
        if (fullNameEN != null) {
            stmt.bindString(4, fullNameEN);
        }

        String fullNamePY = entity.getFullNamePY();
        if (fullNamePY != null) {
            stmt.bindString(5, fullNamePY);
        }

        String enNamePY = entity.getEnNamePY();
        if (enNamePY != null) {
            stmt.bindString(6, enNamePY);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(8, signature);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
        // These four fields are primitives and are always bound, which matches their NOT NULL
        // columns.
        stmt.bindLong(10, entity.getFollowType());
        // Booleans are stored as 1 or 0. The read side turns any non-zero value back into true.
        stmt.bindLong(11, entity.getPrivateAccount() ? 1L : 0L);
        stmt.bindLong(12, entity.getNotice() ? 1L : 0L);
        stmt.bindLong(13, entity.getHide() ? 1L : 0L);

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }

        String imaurl = entity.getImaurl();
        if (imaurl != null) {
            stmt.bindString(15, imaurl);
        }
    }

    /**
     * Does the same binding on the Android SQLiteStatement type. Any change to the column order or
     * to a field must be made in both bindValues methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        stmt.clearBindings();

        Long schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(1, schedule_id);
        }

        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(2, displayName);
        }

        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(3, fullName);
        }

        String fullNameEN = entity.getFullNameEN();
        if (fullNameEN != null) {
            stmt.bindString(4, fullNameEN);
        }

        String fullNamePY = entity.getFullNamePY();
        if (fullNamePY != null) {
            stmt.bindString(5, fullNamePY);
        }

        String enNamePY = entity.getEnNamePY();
        if (enNamePY != null) {
            stmt.bindString(6, enNamePY);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(8, signature);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
        stmt.bindLong(10, entity.getFollowType());
        stmt.bindLong(11, entity.getPrivateAccount() ? 1L : 0L);
        stmt.bindLong(12, entity.getNotice() ? 1L : 0L);
        stmt.bindLong(13, entity.getHide() ? 1L : 0L);

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }

        String imaurl = entity.getImaurl();
        if (imaurl != null) {
            stmt.bindString(15, imaurl);
        }
    }

    /**
     * offset is where this entity's first column starts in the cursor row, so all reads are
     * relative to it.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when "_id" is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the cursor in column order. Nullable columns are checked with
        // isNull first, while the four NOT NULL columns are read directly.
        UserEntity entity = new UserEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // schedule_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // displayName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fullName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fullNameEN
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fullNamePY
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // enNamePY
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // signature
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userId
                cursor.getInt(offset + 9), // followType
                cursor.getShort(offset + 10) != 0, // privateAccount
                cursor.getShort(offset + 11) != 0, // notice
                cursor.getShort(offset + 12) != 0, // hide
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // type
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // imaurl
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity in place, using the same offsets as the
     * constructor-based read.
     */
    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        entity.setSchedule_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDisplayName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFullName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFullNameEN(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFullNamePY(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEnNamePY(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSignature(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFollowType(cursor.getInt(offset + 9));
        // A stored 1 becomes true and 0 becomes false. Any other non-zero value also reads as
        // true.
        entity.setPrivateAccount(cursor.getShort(offset + 10) != 0);
        entity.setNotice(cursor.getShort(offset + 11) != 0);
        entity.setHide(cursor.getShort(offset + 12) != 0);
        entity.setType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setImaurl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    /**
     * Copies the new row id into the entity and returns it as the key. For example, an insert that
     * yields row id 42 sets schedule_id to 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        entity.setSchedule_id(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity, and also for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(UserEntity entity) {
        if (entity != null) {
            return entity.getSchedule_id();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads from entity without a null check, so entity must be non-null. It
     * returns false until a schedule_id has been set.
     */
    @Override
    public boolean hasKey(UserEntity entity) {
        return entity.getSchedule_id() != null;
    }

    /**
     * Returning true marks this entity as updatable, not only insertable and readable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are the column ordinal, Java type, field name, primary-key flag and column
         * name. Schedule_id is the only property flagged as the key, and its column name "_id"
         * differs from its field name.
         */
        public final static Property Schedule_id = new Property(0, Long.class, "schedule_id", true, "_id");
        public final static Property DisplayName = new Property(1, String.class, "displayName", false, "displayName");
        public final static Property FullName = new Property(2, String.class, "fullName", false, "fullName");
        public final static Property FullNameEN = new Property(3, String.class, "fullNameEN", false, "fullNameEN");
        public final static Property FullNamePY = new Property(4, String.class, "fullNamePY", false, "fullNamePY");
        public final static Property EnNamePY = new Property(5, String.class, "enNamePY", false, "enNamePY");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "nickName");
        public final static Property Signature = new Property(7, String.class, "signature", false, "signature");
        public final static Property UserId = new Property(8, String.class, "userId", false, "userId");
        /**
         * These primitive types match the getInt and getShort reads in readEntity.
         */
        public final static Property FollowType = new Property(9, int.class, "followType", false, "followType");
        public final static Property PrivateAccount = new Property(10, boolean.class, "privateAccount", false, "privateAccount");
        public final static Property Notice = new Property(11, boolean.class, "notice", false, "notice");
        public final static Property Hide = new Property(12, boolean.class, "hide", false, "hide");
        public final static Property Type = new Property(13, String.class, "type", false, "type");
        public final static Property Imaurl = new Property(14, String.class, "imaurl", false, "imaurl");

    }

}
