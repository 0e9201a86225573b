/*
 * Maps MessageEntity objects to rows of MESSAGE_ENTITY for greenDAO. Properties gives each field's
 * column index and name, and createTable and dropTable manage the table. bindValues writes an
 * entity into an insert or update statement, while readEntity and readKey read one back from a
 * cursor. All of these share the column order 0 to 19, with each SQL parameter index one higher
 * than its cursor column. The primary key schedule_id is an autoincrement row id that is written
 * back after insert; id is an ordinary text column. Four columns are NOT NULL and are filled from
 * primitives, and the rest are nullable text.
 */
package com.dravano.schoolsns.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravano.schoolsns.db.MessageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE_ENTITY".
*/
public class MessageEntityDao extends AbstractDao<MessageEntity, Long> {

    /**
     * The same name appears quoted inside createTable and dropTable, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "MESSAGE_ENTITY";

    /**
     * Properties of entity MessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Ordinal 0 is the key and is stored in the _id column.
         */
        public final static Property Schedule_id = new Property(0, Long.class, "schedule_id", true, "_id");
        public final static Property CallId = new Property(1, String.class, "callId", false, "CALL_ID");
        public final static Property ClientId = new Property(2, String.class, "clientId", false, "CLIENT_ID");
        public final static Property Sender = new Property(3, String.class, "sender", false, "SENDER");
        public final static Property Receiver = new Property(4, String.class, "receiver", false, "RECEIVER");
        /**
         * Despite its name, this is not the key. It is an ordinary nullable TEXT column, separate
         * from schedule_id.
         */
        public final static Property Id = new Property(5, String.class, "id", false, "ID");
        public final static Property Read = new Property(6, String.class, "read", false, "READ");
        public final static Property Success = new Property(7, String.class, "success", false, "SUCCESS");
        public final static Property Sedding = new Property(8, String.class, "sedding", false, "SEDDING");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
        public final static Property Content = new Property(10, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(11, String.class, "time", false, "TIME");
        /**
         * The primitive types here (long, int, boolean) belong to the four NOT NULL columns, so
         * these fields never come back as null.
         */
        public final static Property MessageTime = new Property(12, long.class, "messageTime", false, "MESSAGE_TIME");
        public final static Property SessionId = new Property(13, String.class, "sessionId", false, "SESSION_ID");
        public final static Property ContentLocalUrl = new Property(14, String.class, "contentLocalUrl", false, "CONTENT_LOCAL_URL");
        public final static Property Length = new Property(15, int.class, "length", false, "LENGTH");
        public final static Property SenderIma = new Property(16, String.class, "senderIma", false, "SENDER_IMA");
        public final static Property ReceiveIma = new Property(17, String.class, "receiveIma", false, "RECEIVE_IMA");
        /**
         * Boolean fields are stored as INTEGER 1 or 0.
         */
        public final static Property ShowTime = new Property(18, boolean.class, "showTime", false, "SHOW_TIME");
        public final static Property Unfamiliar = new Property(19, boolean.class, "unfamiliar", false, "UNFAMILIAR");
    }


    public MessageEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the SQL reads CREATE TABLE IF NOT EXISTS, so running it against an
        // existing table does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order must match the Properties ordinals and the bind indices below.
        // AUTOINCREMENT keeps SQLite from reusing the keys of deleted rows, so new schedule_id
        // values only grow.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: schedule_id
                "\"CALL_ID\" TEXT," + // 1: callId
                "\"CLIENT_ID\" TEXT," + // 2: clientId
                "\"SENDER\" TEXT," + // 3: sender
                "\"RECEIVER\" TEXT," + // 4: receiver
                "\"ID\" TEXT," + // 5: id
                "\"READ\" TEXT," + // 6: read
                "\"SUCCESS\" TEXT," + // 7: success
                "\"SEDDING\" TEXT," + // 8: sedding
                "\"TYPE\" TEXT," + // 9: type
                "\"CONTENT\" TEXT," + // 10: content
                "\"TIME\" TEXT," + // 11: time
                "\"MESSAGE_TIME\" INTEGER NOT NULL ," + // 12: messageTime
                "\"SESSION_ID\" TEXT," + // 13: sessionId
                "\"CONTENT_LOCAL_URL\" TEXT," + // 14: contentLocalUrl
                "\"LENGTH\" INTEGER NOT NULL ," + // 15: length
                "\"SENDER_IMA\" TEXT," + // 16: senderIma
                "\"RECEIVE_IMA\" TEXT," + // 17: receiveIma
                "\"SHOW_TIME\" INTEGER NOT NULL ," + // 18: showTime
                "\"UNFAMILIAR\" INTEGER NOT NULL );"); // 19: unfamiliar
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Uses the same quoted name as createTable, so both statements address the same table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageEntity entity) {
        // The statement is reused across entities, and a null field skips its bind. Without
        // clearing first, a null field would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // Each bind index is the cursor column plus one, so schedule_id is column 0 but parameter
        // 1. Leaving it unbound when null lets SQLite assign the next key on insert.
        Long schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(1, schedule_id);
        }
 
        String callId = entity.getCallId();
        if (callId != null) {
            stmt.bindString(2, callId);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(3, clientId);
        }
 
        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(4, sender);
        }
 
        String receiver = entity.getReceiver();
        if (receiver != null) {
            stmt.bindString(5, receiver);
        }
 
        // The text id column goes to parameter 6 (column 5) and is independent of the key bound at
        // parameter 1.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(6, id);
        }
 
        String read = entity.getRead();
        if (read != null) {
            stmt.bindString(7, read);
        }
 
        String success = entity.getSuccess();
        if (success != null) {
            stmt.bindString(8, success);
        }
 
        String sedding = entity.getSedding();
        if (sedding != null) {
            stmt.bindString(9, sedding);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(11, content);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(12, time);
        }
        // messageTime is a primitive long, so it is bound every time, at parameter 13 for column
        // 12. A zero value is stored as 0, not as NULL.
        stmt.bindLong(13, entity.getMessageTime());
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(14, sessionId);
        }
 
        String contentLocalUrl = entity.getContentLocalUrl();
        if (contentLocalUrl != null) {
            stmt.bindString(15, contentLocalUrl);
        }
        // length is bound at parameter 16 for column 15, again without a check, since an int
        // cannot be null.
        stmt.bindLong(16, entity.getLength());
 
        String senderIma = entity.getSenderIma();
        if (senderIma != null) {
            stmt.bindString(17, senderIma);
        }
 
        String receiveIma = entity.getReceiveIma();
        if (receiveIma != null) {
            stmt.bindString(18, receiveIma);
        }
        // Booleans are written as 1L or 0L; for example, showTime true puts 1 into SHOW_TIME at
        // parameter 19. The last parameter, 20, holds unfamiliar.
        stmt.bindLong(19, entity.getShowTime() ? 1L: 0L);
        stmt.bindLong(20, entity.getUnfamiliar() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageEntity entity) {
        // Applies the same column-to-parameter mapping to the platform SQLiteStatement type. A
        // change to any column must be made in both overloads and in both readEntity methods.
        stmt.clearBindings();
 
        Long schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(1, schedule_id);
        }
 
        String callId = entity.getCallId();
        if (callId != null) {
            stmt.bindString(2, callId);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(3, clientId);
        }
 
        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(4, sender);
        }
 
        String receiver = entity.getReceiver();
        if (receiver != null) {
            stmt.bindString(5, receiver);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(6, id);
        }
 
        String read = entity.getRead();
        if (read != null) {
            stmt.bindString(7, read);
        }
 
        String success = entity.getSuccess();
        if (success != null) {
            stmt.bindString(8, success);
        }
 
        String sedding = entity.getSedding();
        if (sedding != null) {
            stmt.bindString(9, sedding);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(11, content);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(12, time);
        }
        stmt.bindLong(13, entity.getMessageTime());
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(14, sessionId);
        }
 
        String contentLocalUrl = entity.getContentLocalUrl();
        if (contentLocalUrl != null) {
            stmt.bindString(15, contentLocalUrl);
        }
        stmt.bindLong(16, entity.getLength());
 
        String senderIma = entity.getSenderIma();
        if (senderIma != null) {
            stmt.bindString(17, senderIma);
        }
 
        String receiveIma = entity.getReceiveIma();
        if (receiveIma != null) {
            stmt.bindString(18, receiveIma);
        }
        stmt.bindLong(19, entity.getShowTime() ? 1L: 0L);
        stmt.bindLong(20, entity.getUnfamiliar() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so column k is read at
        // offset+k. A NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MessageEntity readEntity(Cursor cursor, int offset) {
        // Reads every column in table order into the all-arguments constructor. Text columns check
        // isNull so a NULL stays null, while the four NOT NULL columns are read directly.
        MessageEntity entity = new MessageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // schedule_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // callId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // clientId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sender
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // receiver
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // read
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // success
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sedding
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // content
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // time
            cursor.getLong(offset + 12), // messageTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sessionId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // contentLocalUrl
            cursor.getInt(offset + 15), // length
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // senderIma
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // receiveIma
            cursor.getShort(offset + 18) != 0, // showTime
            cursor.getShort(offset + 19) != 0 // unfamiliar
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageEntity entity, int offset) {
        // Overwrites every field of an existing instance, key included, using the same column
        // layout as the constructor version above.
        entity.setSchedule_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCallId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClientId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSender(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReceiver(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRead(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSuccess(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSedding(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Read with getLong and no null check, because MESSAGE_TIME is declared NOT NULL and is
        // always bound on write.
        entity.setMessageTime(cursor.getLong(offset + 12));
        entity.setSessionId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setContentLocalUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLength(cursor.getInt(offset + 15));
        entity.setSenderIma(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReceiveIma(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        entity.setShowTime(cursor.getShort(offset + 18) != 0);
        entity.setUnfamiliar(cursor.getShort(offset + 19) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MessageEntity entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, it is SQLite's row id itself. Copying rowId
        // into schedule_id after insert therefore gives the entity its real key.
        entity.setSchedule_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MessageEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getSchedule_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MessageEntity entity) {
        // A message with no schedule_id counts as not yet stored, for example a newly built one
        // before its first insert.
        return entity.getSchedule_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
