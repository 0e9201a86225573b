/*
 * Maps SearchTopicEntity objects to SEARCH_TOPIC_ENTITY, whose columns are an autoincrement _id
 * key followed by text topicId, topicName and imageSrc. createTable and dropTable manage the
 * table. bindValues, readKey, readEntity and updateKeyAfterInsert all rely on the same column
 * order 0 to 3, with SQL parameter n+1 for column n. The local key id is separate from the text
 * topicId.
 */
package com.dravano.schoolsns.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravano.schoolsns.db.SearchTopicEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH_TOPIC_ENTITY".
*/
public class SearchTopicEntityDao extends AbstractDao<SearchTopicEntity, Long> {

    public static final String TABLENAME = "SEARCH_TOPIC_ENTITY";

    /**
     * Properties of entity SearchTopicEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only ordinal 0 is flagged as the primary key, and it lives in _id, not in TOPIC_ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TopicId = new Property(1, String.class, "topicId", false, "TOPIC_ID");
        public final static Property TopicName = new Property(2, String.class, "topicName", false, "TOPIC_NAME");
        public final static Property ImageSrc = new Property(3, String.class, "imageSrc", false, "IMAGE_SRC");
    }


    public SearchTopicEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SearchTopicEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without ifNotExists the statement is a plain CREATE TABLE, which raises an error if the
        // table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Changing this column list means updating Properties, both bindValues overloads and both
        // readEntity methods to the same order.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_TOPIC_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TOPIC_ID\" TEXT," + // 1: topicId
                "\"TOPIC_NAME\" TEXT," + // 2: topicName
                "\"IMAGE_SRC\" TEXT);"); // 3: imageSrc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to true, dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_TOPIC_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchTopicEntity entity) {
        // The statement may be reused, so clearing resets every parameter to NULL. That way a null
        // topicName or imageSrc is stored as NULL, not as the prior entity's value.
        stmt.clearBindings();
 
        // Parameter 1 stays NULL when id is null, which lets SQLite assign a fresh key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(2, topicId);
        }
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(3, topicName);
        }
 
        String imageSrc = entity.getImageSrc();
        if (imageSrc != null) {
            stmt.bindString(4, imageSrc);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchTopicEntity entity) {
        // Applies the same mapping to the platform SQLiteStatement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(2, topicId);
        }
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(3, topicName);
        }
 
        String imageSrc = entity.getImageSrc();
        if (imageSrc != null) {
            stmt.bindString(4, imageSrc);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is at offset, the first cursor column of this entity; a NULL key reads as
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchTopicEntity readEntity(Cursor cursor, int offset) {
        // Each column k is read at offset+k with an isNull check, so this entity's columns can
        // start at any offset within a cursor row.
        SearchTopicEntity entity = new SearchTopicEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // topicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topicName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // imageSrc
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchTopicEntity entity, int offset) {
        // Refills the given instance in place, overwriting the key as well.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTopicId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTopicName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageSrc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SearchTopicEntity entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY it equals the row id; for example, an insert
        // returning 7 sets id to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchTopicEntity entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SearchTopicEntity entity) {
        // No id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
