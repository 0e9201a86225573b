/*
 * Maps ReleasePostEntity objects to rows of RELEASE_POST_ENTITY and back, using a Long key held in
 * schedule_id. Of its five columns, title, block and content are stored as text as they are, while
 * topicNames, a List<String>, passes through a StringConverter and is saved as one TEXT value.
 * Every column except _id may be NULL, and a null field is left unbound so it is stored as NULL.
 * The shared column order links the Properties ordinals, the table text, the bind indexes 1 to 5
 * and the cursor offsets 0 to 4. After an insert, the generated row id is written back into the
 * entity.
 */
package com.dravano.schoolsns.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravano.schoolsns.db.ReleasePostEntity;
import com.dravano.schoolsns.db.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RELEASE_POST_ENTITY".
*/
public class ReleasePostEntityDao extends AbstractDao<ReleasePostEntity, Long> {

    public static final String TABLENAME = "RELEASE_POST_ENTITY";

    /**
     * Properties of entity ReleasePostEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property schedule_id is stored in the column _id.
         */
        public final static Property Schedule_id = new Property(0, Long.class, "schedule_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "title");
        public final static Property Block = new Property(2, String.class, "block", false, "block");
        /**
         * The column is TOPIC_NAMES, not topicNames, unlike the other properties whose column
         * matches the property name; queries should go through this Property rather than a typed
         * column name.
         */
        public final static Property TopicNames = new Property(3, String.class, "topicNames", false, "TOPIC_NAMES");
        public final static Property Content = new Property(4, String.class, "content", false, "content");
    };

    /**
     * One converter serves both directions: convertToDatabaseValue when binding and
     * convertToEntityProperty when reading.
     */
    private final StringConverter topicNamesConverter = new StringConverter();

    public ReleasePostEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ReleasePostEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is constrained; the four other columns accept NULL, matching the null checks in
        // bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"RELEASE_POST_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: schedule_id
                "\"title\" TEXT," + // 1: title
                "\"block\" TEXT," + // 2: block
                "\"TOPIC_NAMES\" TEXT," + // 3: topicNames
                "\"content\" TEXT);"); // 4: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RELEASE_POST_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReleasePostEntity entity) {
        // Clearing is needed because null fields are skipped; otherwise a reused statement would
        // carry the previous entity's values into those parameters.
        stmt.clearBindings();
 
        Long schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(1, schedule_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String block = entity.getBlock();
        if (block != null) {
            stmt.bindString(3, block);
        }
 
        // A null list is never passed to the converter; the column is simply left NULL.
        List<String> topicNames = entity.getTopicNames();
        if (topicNames != null) {
            stmt.bindString(4, topicNamesConverter.convertToDatabaseValue(topicNames));
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReleasePostEntity entity) {
        // Same mapping as the DatabaseStatement version, including the topicNames conversion; keep
        // both in step.
        stmt.clearBindings();
 
        Long schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(1, schedule_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String block = entity.getBlock();
        if (block != null) {
            stmt.bindString(3, block);
        }
 
        List<String> topicNames = entity.getTopicNames();
        if (topicNames != null) {
            stmt.bindString(4, topicNamesConverter.convertToDatabaseValue(topicNames));
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ReleasePostEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; a NULL TOPIC_NAMES gives a null list, not an empty
        // one, because the converter only runs on a non-null string.
        ReleasePostEntity entity = new ReleasePostEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // schedule_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // block
            cursor.isNull(offset + 3) ? null : topicNamesConverter.convertToEntityProperty(cursor.getString(offset + 3)), // topicNames
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReleasePostEntity entity, int offset) {
        // Refreshes an existing entity in place, with the same NULL handling and topicNames
        // conversion as the constructor form.
        entity.setSchedule_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBlock(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTopicNames(cursor.isNull(offset + 3) ? null : topicNamesConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ReleasePostEntity entity, long rowId) {
        // Example: SQLite returns rowId 12 for a new row, and the entity's schedule_id is set to
        // 12.
        entity.setSchedule_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ReleasePostEntity entity) {
        // Gives null for a null entity as well as for one never inserted.
        if(entity != null) {
            return entity.getSchedule_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ReleasePostEntity entity) {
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
