/*
 * Maps Error entities to the ERROR table, whose four columns are _id, CODE, MESSAGE and
 * TRANSFER_ID. Values are written through bindValues and read back by position in readEntity, with
 * Properties giving each column's index and name. Besides the base greenDAO operations, it offers
 * a cached query that lists one transfer's errors and a set of deep loaders that LEFT JOIN
 * TRANSFER, so an Error and its Transfer come from one cursor. The deep path runs getSelectDeep,
 * then loadCurrentDeep for each row, driven by loadDeep for one key or by loadAllDeepFromCursor
 * for many rows. Both relationship features need the constructor that takes a DaoSession.
 */
package com.dorterel.app.model.dao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** 
 * DAO for table "ERROR".
*/
public class ErrorDao extends AbstractDao<Error, Long> {

    public static final String TABLENAME = "ERROR";

    /**
     * Properties of entity Error.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property matches the column's position in the table and its cursor
         * offset in readEntity, so Code at 1 is read at offset + 1 and bound at index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, Integer.class, "code", false, "CODE");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        public final static Property TransferId = new Property(3, Long.class, "transferId", false, "TRANSFER_ID");
    };

    /**
     * Stays null when the single-argument constructor is used, in which case attachEntity,
     * getSelectDeep and loadCurrentDeep have no session to use.
     */
    private DaoSession daoSession;

    /**
     * Built once on first use and then reused for every call of _queryTransfer_ErrorList.
     */
    private Query<Error> transfer_ErrorListQuery;

    public ErrorDao(DaoConfig config) {
        super(config);
    }
    
    public ErrorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'ERROR', so a
        // second call on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ERROR' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'CODE' INTEGER," + // 1: code
                "'MESSAGE' TEXT," + // 2: message
                "'TRANSFER_ID' INTEGER);"); // 3: transferId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ERROR'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Error entity) {
        // Compiled statements are reused across entities, so old bindings must be cleared;
        // otherwise a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based, one more than the Property ordinal; a null id leaves _id
            // unbound so the AUTOINCREMENT key is assigned on insert.
            stmt.bindLong(1, id);
        }
 
        Integer code = entity.getCode();
        if (code != null) {
            stmt.bindLong(2, code);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        Long transferId = entity.getTransferId();
        if (transferId != null) {
            stmt.bindLong(4, transferId);
        }
    }

    @Override
    protected void attachEntity(Error entity) {
        super.attachEntity(entity);
        // Gives every entity this DAO attaches a link back to the session so its lazy Transfer
        // lookup and its delete, update and refresh calls can work.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset, which lets the same reader work on joined
        // cursors where ERROR columns start at a non-zero offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Error readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getLong or getInt on a NULL column
        // would return 0 rather than null.
        Error entity = new Error( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // transferId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Error entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTransferId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Error entity, long rowId) {
        // After an insert, the database-assigned row id is written into the entity so later update
        // or delete calls find the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Error entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "transfer_ErrorList" to-many relationship of Transfer. */
    public List<Error> _queryTransfer_ErrorList(Long transferId) {
        // Synchronizing only the lazy build keeps two threads from creating the shared query at
        // the same time; the per-thread copy below runs outside the lock.
        synchronized (this) {
            if (transfer_ErrorListQuery == null) {
                QueryBuilder<Error> queryBuilder = queryBuilder();
                // The eq(null) value is only a placeholder for parameter 0, which setParameter
                // replaces with the real transfer id on each call.
                queryBuilder.where(Properties.TransferId.eq(null));
                transfer_ErrorListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a Query owned by the calling thread, so setting its parameter
        // does not disturb other threads using the shared template.
        Query<Error> query = transfer_ErrorListQuery.forCurrentThread();
        query.setParameter(0, transferId);
        return query.list();
    }

    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Built once and cached; the SQL lists every ERROR column under alias T, then every
            // TRANSFER column under T0, and ends with a space so a WHERE clause can be appended
            // directly.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getTransferDao().getAllColumns());
            builder.append(" FROM ERROR T");
            builder.append(" LEFT JOIN TRANSFER T0 ON T.'TRANSFER_ID'=T0.'_id'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Error loadCurrentDeep(Cursor cursor, boolean lock) {
        Error entity = loadCurrent(cursor, 0, lock);
        // The Transfer columns start right after the Error columns; with four ERROR columns,
        // Transfer values are read from cursor index 4 onward.
        int offset = getAllColumns().length;

        Transfer transfer = loadCurrentOther(daoSession.getTransferDao(), cursor, offset);
        entity.setTransfer(transfer);

        return entity;    
    }

    public Error loadDeep(Long key) {
        // Deep loading by key supports only a single-column primary key, which _id satisfies.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a bound string argument for the generated _id equality condition.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    
    /** Reads all available rows from the given cursor and returns a list of new Error objects. */
    public List<Error> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<Error> list = new ArrayList<Error>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, and room is reserved for count
            // entries, so each row is loaded with lock false in loadCurrentDeep.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // The do-while runs only after moveToFirst succeeded, so an empty cursor
                    // returns an empty list and never touches the scope.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<Error> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Error> queryDeep(String where, String... selectionArg) {
        // The caller's where text is appended right after the trailing space of the deep select,
        // so it must begin with WHERE (or another clause) and refer to columns through the T and
        // T0 aliases.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
