/*
 * Maps UserDBModel objects to the six columns of the USER_DBMODEL table through greenDAO's
 * AbstractDao, keyed by the Long id in _id. The sequence id, userId, username, nickname, imaurl,
 * userJson is shared by createTable, the Properties ordinals, the 1-based bind indexes and the
 * readEntity offsets. Every field is a reference type, so each one may be NULL in the table and is
 * null-checked on both write and read.
 */
package com.dravano.schoolsns.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravano.schoolsns.model.UserDBModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_DBMODEL".
*/
public class UserDBModelDao extends AbstractDao<UserDBModel, Long> {

    public static final String TABLENAME = "USER_DBMODEL";

    /**
     * Properties of entity UserDBModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the field's offset in readEntity and, plus one, its bind index; note
         * that username comes before nickname here.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        /**
         * Stored under the column name IMAURL exactly as the property is named.
         */
        public final static Property Imaurl = new Property(4, String.class, "imaurl", false, "IMAURL");
        public final static Property UserJson = new Property(5, String.class, "userJson", false, "USER_JSON");
    }


    public UserDBModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form hands the base DAO the DaoSession passed in; the single-argument form works
     * without one.
     */
    public UserDBModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, creating a table that already exists fails; the trailing space separates the
        // keyword from the quoted name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A NULL bound to the INTEGER PRIMARY KEY _id makes SQLite assign the row id; the five
        // data columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DBMODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USERNAME\" TEXT," + // 2: username
                "\"NICKNAME\" TEXT," + // 3: nickname
                "\"IMAURL\" TEXT," + // 4: imaurl
                "\"USER_JSON\" TEXT);"); // 5: userJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DBMODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDBModel entity) {
        // Clearing first makes every field skipped below insert as NULL rather than the value a
        // reused statement kept from an earlier entity.
        stmt.clearBindings();
 
        // A new model with id null leaves index 1 unbound and gets its id from
        // updateKeyAfterInsert after the insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String imaurl = entity.getImaurl();
        if (imaurl != null) {
            stmt.bindString(5, imaurl);
        }
 
        // userJson is the last column, bound at index 6 for ordinal 5.
        String userJson = entity.getUserJson();
        if (userJson != null) {
            stmt.bindString(6, userJson);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDBModel entity) {
        // Same bindings as the DatabaseStatement overload, but on a raw Android SQLiteStatement;
        // index changes must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String imaurl = entity.getImaurl();
        if (imaurl != null) {
            stmt.bindString(5, imaurl);
        }
 
        String userJson = entity.getUserJson();
        if (userJson != null) {
            stmt.bindString(6, userJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset and maps SQL NULL to a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserDBModel readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the first column, so with offset 2 the username is read
        // from column 4 and userJson from column 7.
        UserDBModel entity = new UserDBModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imaurl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // userJson
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserDBModel entity, int offset) {
        // Fills an existing object in place with the same offsets as the constructor form; the two
        // must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImaurl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserDBModel entity, long rowId) {
        // The row id SQLite returned, for example 3, becomes both the model's id and the key
        // returned to the base DAO.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserDBModel entity) {
        // A null model yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserDBModel entity) {
        // False for a model whose id is still null, true once an insert or read has set it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks UserDBModel as mutable to the base DAO, matching the setters used
        // by updateKeyAfterInsert and the in-place readEntity.
        return true;
    }
    
}
