/*
 * Maps PostStateEntity objects to rows of POST_STATE_ENTITY and back, using a Long key held in
 * schedule_id. The table has three columns: an auto-increment _id, a nullable text qianId and a
 * non-null integer readed that stores a boolean as 0 or 1. One column order ties the Properties
 * ordinals, the CREATE TABLE text, the 1-based bind indexes and the 0-based cursor offsets
 * together, so any column change has to be made in all of them. After an insert, the row id SQLite
 * generates is written back into the entity.
 */
package com.dravano.schoolsns.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravano.schoolsns.db.PostStateEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "POST_STATE_ENTITY".
*/
public class PostStateEntityDao extends AbstractDao<PostStateEntity, Long> {

    /**
     * Same name as the one quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "POST_STATE_ENTITY";

    /**
     * Properties of entity PostStateEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary-key flag true; the property is schedule_id but the column is _id.
         */
        public final static Property Schedule_id = new Property(0, Long.class, "schedule_id", true, "_id");
        public final static Property QianId = new Property(1, String.class, "qianId", false, "qianId");
        /**
         * Primitive boolean, so the entity cannot hold null here; this is why the column is NOT
         * NULL.
         */
        public final static Property Readed = new Property(2, boolean.class, "readed", false, "readed");
    }


    public PostStateEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PostStateEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement succeeds when the table already exists, instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"POST_STATE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: schedule_id
                "\"qianId\" TEXT," + // 1: qianId
                "\"readed\" INTEGER NOT NULL );"); // 2: readed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POST_STATE_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PostStateEntity entity) {
        // Null fields are skipped rather than bound, so clearing is what leaves them as SQL NULL;
        // without it a reused statement would keep the previous entity's values, and a null id
        // would not reach SQLite as NULL to get a fresh _id.
        stmt.clearBindings();
 
        Long schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(1, schedule_id);
        }
 
        String qianId = entity.getQianId();
        if (qianId != null) {
            stmt.bindString(2, qianId);
        }
        // The boolean is always bound: true becomes 1 and false becomes 0.
        stmt.bindLong(3, entity.getReaded() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PostStateEntity entity) {
        // Same binding as the DatabaseStatement version above; the two must stay in step.
        stmt.clearBindings();
 
        Long schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(1, schedule_id);
        }
 
        String qianId = entity.getQianId();
        if (qianId != null) {
            stmt.bindString(2, qianId);
        }
        stmt.bindLong(3, entity.getReaded() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL _id gives null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PostStateEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so with offset 3 the key is
        // read from column 3 and readed from column 5; any nonzero stored readed value reads as
        // true.
        PostStateEntity entity = new PostStateEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // schedule_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // qianId
            cursor.getShort(offset + 2) != 0 // readed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PostStateEntity entity, int offset) {
        // Fills an existing entity in place with the same column mapping as the constructor form.
        entity.setSchedule_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQianId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReaded(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PostStateEntity entity, long rowId) {
        // Example: an entity inserted with a null schedule_id gets rowId 7 from SQLite, and
        // schedule_id becomes 7.
        entity.setSchedule_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PostStateEntity entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getSchedule_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PostStateEntity entity) {
        // A non-null schedule_id is taken to mean the entity already has a row.
        return entity.getSchedule_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True, so rows of this table can be changed with update calls.
        return true;
    }
    
}
