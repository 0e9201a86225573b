/*
 * Maps SearchUserEntity objects to rows of the SEARCH_USER_ENTITY table through greenDAO's
 * AbstractDao, keyed by the Long id held in the _id column. The column order in createTable, the
 * Properties ordinals, the 1-based bind indexes in bindValues and the cursor offsets in readEntity
 * all follow one sequence: id, userId, nickname, username, imageSrc. On insert, bindValues fills
 * the statement and updateKeyAfterInsert then copies the row id SQLite assigned back onto the
 * entity.
 */
package com.dravano.schoolsns.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravano.schoolsns.db.SearchUserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH_USER_ENTITY".
*/
public class SearchUserEntityDao extends AbstractDao<SearchUserEntity, Long> {

    public static final String TABLENAME = "SEARCH_USER_ENTITY";

    /**
     * Properties of entity SearchUserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal that readEntity adds to the cursor offset, and
         * bindValues binds at ordinal plus one because SQLite bind indexes start at 1. The true
         * flag marks the primary key, stored under the column name _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property ImageSrc = new Property(4, String.class, "imageSrc", false, "IMAGE_SRC");
    }


    public SearchUserEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form gives the base DAO the DaoSession passed in; the single-argument form works
     * without one.
     */
    public SearchUserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the keyword apart from the quoted table name. With false,
        // CREATE TABLE fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY, a NULL bound there makes SQLite choose the row id
        // itself; every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_USER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"USERNAME\" TEXT," + // 3: username
                "\"IMAGE_SRC\" TEXT);"); // 4: imageSrc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_USER_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchUserEntity entity) {
        // Clearing first makes every field skipped below go in as NULL; otherwise a reused
        // statement would still carry the previous entity's value at that index.
        stmt.clearBindings();
 
        // A null id stays unbound, so a new entity with id null inserts NULL into _id and gets the
        // generated row id afterwards.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
 
        String imageSrc = entity.getImageSrc();
        if (imageSrc != null) {
            stmt.bindString(5, imageSrc);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchUserEntity entity) {
        // Same bindings as the DatabaseStatement overload, but on a raw Android SQLiteStatement; a
        // change to a column index must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
 
        String imageSrc = entity.getImageSrc();
        if (imageSrc != null) {
            stmt.bindString(5, imageSrc);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, which is the first of this entity's columns at offset, and
        // turns SQL NULL into a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchUserEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so with offset 3 the userId is
        // read from column 4. Every column is checked with isNull because every field is a
        // reference type.
        SearchUserEntity entity = new SearchUserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // imageSrc
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchUserEntity entity, int offset) {
        // Fills an existing object in place instead of allocating a new one. It uses the same
        // offsets as the constructor form, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageSrc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SearchUserEntity entity, long rowId) {
        // rowId is the id SQLite returned for the insert, for example 12, which becomes both the
        // entity's id and the key returned to the base DAO.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchUserEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SearchUserEntity entity) {
        // True only once an id is set, for example by updateKeyAfterInsert or readEntity; an
        // entity built with a null id reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks these entities as mutable to the base DAO, which fits the setters
        // used by updateKeyAfterInsert and the in-place readEntity.
        return true;
    }
    
}
