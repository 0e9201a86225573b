/*
 * Maps SessionEntity objects to the twenty columns of the SESSION_ENTITY table through greenDAO's
 * AbstractDao, keyed by the Long id in _id. Nullable String fields become nullable TEXT columns.
 * The int and long fields and the four booleans become INTEGER NOT NULL columns, and each boolean
 * is stored as 1 or 0. The Properties ordinal of every field is its cursor offset in readEntity
 * and, plus one, its bind index in both bindValues overloads, so the four places must be changed
 * in step. After an insert, updateKeyAfterInsert writes the row id SQLite chose back into the
 * entity.
 */
package com.dravano.schoolsns.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravano.schoolsns.db.SessionEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SESSION_ENTITY".
*/
public class SessionEntityDao extends AbstractDao<SessionEntity, Long> {

    public static final String TABLENAME = "SESSION_ENTITY";

    /**
     * Properties of entity SessionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 19 in the same order as the CREATE TABLE columns; readEntity
         * reads each field at offset plus its ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property SenderId = new Property(2, String.class, "senderId", false, "SENDER_ID");
        public final static Property SendName = new Property(3, String.class, "sendName", false, "SEND_NAME");
        public final static Property ReceiverId = new Property(4, String.class, "receiverId", false, "RECEIVER_ID");
        public final static Property ReceiverName = new Property(5, String.class, "receiverName", false, "RECEIVER_NAME");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property ReceiverUrl = new Property(7, String.class, "receiverUrl", false, "RECEIVER_URL");
        public final static Property SenderUrl = new Property(8, String.class, "senderUrl", false, "SENDER_URL");
        /**
         * A primitive int property, so its column is declared NOT NULL and the value is bound and
         * read without a null check.
         */
        public final static Property MessageCount = new Property(9, int.class, "messageCount", false, "MESSAGE_COUNT");
        public final static Property Time = new Property(10, String.class, "time", false, "TIME");
        /**
         * A long property, stored in an INTEGER NOT NULL column.
         */
        public final static Property Timestamp = new Property(11, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Stick = new Property(12, String.class, "stick", false, "STICK");
        public final static Property UnReadCount = new Property(13, int.class, "unReadCount", false, "UN_READ_COUNT");
        public final static Property Type = new Property(14, String.class, "type", false, "TYPE");
        /**
         * A boolean property, stored as INTEGER 1 for true and 0 for false.
         */
        public final static Property Isdelete = new Property(15, boolean.class, "isdelete", false, "ISDELETE");
        public final static Property Is_mute = new Property(16, boolean.class, "is_mute", false, "IS_MUTE");
        public final static Property ChatType = new Property(17, String.class, "chatType", false, "CHAT_TYPE");
        public final static Property Unfamiliar = new Property(18, boolean.class, "unfamiliar", false, "UNFAMILIAR");
        public final static Property Has_offLine = new Property(19, boolean.class, "has_offLine", false, "HAS_OFF_LINE");
    }


    public SessionEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form hands the base DAO the DaoSession passed in; the single-argument form works
     * without one.
     */
    public SessionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space separates the keyword from the quoted table name. With false,
        // creating a table that already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL appears only on the columns backed by primitive fields, which always have a
        // value to bind; String columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SESSION_ID\" TEXT," + // 1: sessionId
                "\"SENDER_ID\" TEXT," + // 2: senderId
                "\"SEND_NAME\" TEXT," + // 3: sendName
                "\"RECEIVER_ID\" TEXT," + // 4: receiverId
                "\"RECEIVER_NAME\" TEXT," + // 5: receiverName
                "\"CONTENT\" TEXT," + // 6: content
                "\"RECEIVER_URL\" TEXT," + // 7: receiverUrl
                "\"SENDER_URL\" TEXT," + // 8: senderUrl
                "\"MESSAGE_COUNT\" INTEGER NOT NULL ," + // 9: messageCount
                "\"TIME\" TEXT," + // 10: time
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 11: timestamp
                "\"STICK\" TEXT," + // 12: stick
                "\"UN_READ_COUNT\" INTEGER NOT NULL ," + // 13: unReadCount
                "\"TYPE\" TEXT," + // 14: type
                "\"ISDELETE\" INTEGER NOT NULL ," + // 15: isdelete
                "\"IS_MUTE\" INTEGER NOT NULL ," + // 16: is_mute
                "\"CHAT_TYPE\" TEXT," + // 17: chatType
                "\"UNFAMILIAR\" INTEGER NOT NULL ," + // 18: unfamiliar
                "\"HAS_OFF_LINE\" INTEGER NOT NULL );"); // 19: has_offLine
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionEntity entity) {
        // Clearing first means every String field skipped below is inserted as NULL, instead of
        // the value a reused statement held for the previous entity.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite assigns the row id into the INTEGER PRIMARY KEY
        // column.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
 
        String senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindString(3, senderId);
        }
 
        String sendName = entity.getSendName();
        if (sendName != null) {
            stmt.bindString(4, sendName);
        }
 
        String receiverId = entity.getReceiverId();
        if (receiverId != null) {
            stmt.bindString(5, receiverId);
        }
 
        String receiverName = entity.getReceiverName();
        if (receiverName != null) {
            stmt.bindString(6, receiverName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
 
        String receiverUrl = entity.getReceiverUrl();
        if (receiverUrl != null) {
            stmt.bindString(8, receiverUrl);
        }
 
        String senderUrl = entity.getSenderUrl();
        if (senderUrl != null) {
            stmt.bindString(9, senderUrl);
        }
        // Primitive fields have no null case, so they are bound every time; this is why their
        // columns can be NOT NULL.
        stmt.bindLong(10, entity.getMessageCount());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(11, time);
        }
        // The long timestamp is bound as-is at index 12, its ordinal 11 plus one.
        stmt.bindLong(12, entity.getTimestamp());
 
        String stick = entity.getStick();
        if (stick != null) {
            stmt.bindString(13, stick);
        }
        stmt.bindLong(14, entity.getUnReadCount());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(15, type);
        }
        // Booleans go in as 1L or 0L, e.g. isdelete true binds 1 at index 16, and readEntity later
        // turns getShort(offset + 15) == 1 back into true.
        stmt.bindLong(16, entity.getIsdelete() ? 1L: 0L);
        stmt.bindLong(17, entity.getIs_mute() ? 1L: 0L);
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindString(18, chatType);
        }
        stmt.bindLong(19, entity.getUnfamiliar() ? 1L: 0L);
        // Index 20 is the last parameter, one more than the highest ordinal 19; the insert
        // statement therefore has twenty placeholders.
        stmt.bindLong(20, entity.getHas_offLine() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionEntity entity) {
        // Same bindings as the DatabaseStatement overload, but on a raw Android SQLiteStatement;
        // any change to an index or a column must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
 
        String senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindString(3, senderId);
        }
 
        String sendName = entity.getSendName();
        if (sendName != null) {
            stmt.bindString(4, sendName);
        }
 
        String receiverId = entity.getReceiverId();
        if (receiverId != null) {
            stmt.bindString(5, receiverId);
        }
 
        String receiverName = entity.getReceiverName();
        if (receiverName != null) {
            stmt.bindString(6, receiverName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
 
        String receiverUrl = entity.getReceiverUrl();
        if (receiverUrl != null) {
            stmt.bindString(8, receiverUrl);
        }
 
        String senderUrl = entity.getSenderUrl();
        if (senderUrl != null) {
            stmt.bindString(9, senderUrl);
        }
        stmt.bindLong(10, entity.getMessageCount());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(11, time);
        }
        stmt.bindLong(12, entity.getTimestamp());
 
        String stick = entity.getStick();
        if (stick != null) {
            stmt.bindString(13, stick);
        }
        stmt.bindLong(14, entity.getUnReadCount());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(15, type);
        }
        stmt.bindLong(16, entity.getIsdelete() ? 1L: 0L);
        stmt.bindLong(17, entity.getIs_mute() ? 1L: 0L);
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindString(18, chatType);
        }
        stmt.bindLong(19, entity.getUnfamiliar() ? 1L: 0L);
        stmt.bindLong(20, entity.getHas_offLine() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, the first of this entity's columns at offset, and maps SQL
        // NULL to a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SessionEntity readEntity(Cursor cursor, int offset) {
        // String and id columns are checked with isNull; the primitive columns are read directly
        // since their NOT NULL columns always hold a value. A boolean is true for any non-zero
        // short, so a stored 1 gives true and 0 gives false.
        SessionEntity entity = new SessionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // senderId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sendName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // receiverId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // receiverName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // receiverUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // senderUrl
            cursor.getInt(offset + 9), // messageCount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // time
            cursor.getLong(offset + 11), // timestamp
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // stick
            cursor.getInt(offset + 13), // unReadCount
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // type
            cursor.getShort(offset + 15) != 0, // isdelete
            cursor.getShort(offset + 16) != 0, // is_mute
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // chatType
            cursor.getShort(offset + 18) != 0, // unfamiliar
            cursor.getShort(offset + 19) != 0 // has_offLine
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SessionEntity entity, int offset) {
        // Fills an existing object with the same offsets and conversions as the constructor form,
        // so the two must stay in step when a column is added.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSenderId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReceiverId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReceiverName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReceiverUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSenderUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMessageCount(cursor.getInt(offset + 9));
        entity.setTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTimestamp(cursor.getLong(offset + 11));
        entity.setStick(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUnReadCount(cursor.getInt(offset + 13));
        entity.setType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsdelete(cursor.getShort(offset + 15) != 0);
        entity.setIs_mute(cursor.getShort(offset + 16) != 0);
        entity.setChatType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUnfamiliar(cursor.getShort(offset + 18) != 0);
        entity.setHas_offLine(cursor.getShort(offset + 19) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SessionEntity entity, long rowId) {
        // rowId is the id SQLite returned for the insert, for example 5, which becomes both the
        // entity's id and the key returned to the base DAO.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SessionEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SessionEntity entity) {
        // True only once an id is set, such as by updateKeyAfterInsert or readEntity; an entity
        // built with a null id reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks SessionEntity as mutable to the base DAO, matching the setters used
        // by updateKeyAfterInsert and the in-place readEntity.
        return true;
    }
    
}
