/*
 * Maps Transfer entities to and from rows of the SQLite TRANSFER table through greenDAO's
 * AbstractDao. bindValues writes an entity's 26 fields into an insert or update statement, and the
 * two readEntity methods rebuild the fields from a cursor; all of them use the column order of
 * createTable. The deep path builds one SELECT that left-joins the address book, asset library and
 * meta info tables. loadCurrentDeep then splits each result row into a Transfer and its three
 * related entities by column offsets. Deep loading and attachEntity rely on the DaoSession passed
 * to the two-argument constructor.
 */
package com.dorterel.app.model.dao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table "TRANSFER".
*/
public class TransferDao extends AbstractDao<Transfer, Long> {

    /**
     * Same table name as the one used in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "TRANSFER";

    /**
     * Set only by the two-argument constructor and null otherwise; getSelectDeep, loadCurrentDeep
     * and attachEntity all dereference or hand on this session, so deep loading needs that
     * constructor.
     */
    private DaoSession daoSession;

    /**
     * Deep SELECT text, built on first use by getSelectDeep and then reused for every later deep
     * query.
     */
    private String selectDeep;

    public TransferDao(DaoConfig config) {
        super(config);
    }
    
    public TransferDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there; with false it fails instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order. Dates and the boolean are kept as INTEGER, so no
        // column needs a type beyond INTEGER or TEXT.
        db.execSQL("CREATE TABLE " + constraint + "'TRANSFER' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'PROGRESS' INTEGER," + // 1: progress
                "'STATE' INTEGER," + // 2: state
                "'FILE_INDEX' INTEGER," + // 3: fileIndex
                "'TRANSFER_TYPE' INTEGER," + // 4: transferType
                "'SIZE' INTEGER," + // 5: size
                "'CHANNEL' TEXT," + // 6: channel
                "'FROM' TEXT," + // 7: from
                "'MESSAGE' TEXT," + // 8: message
                "'PUBLIC_IDENTIFIER' TEXT," + // 9: publicIdentifier
                "'TRANSFER_ID' TEXT," + // 10: transferId
                "'SENT_TO_SERVER' INTEGER," + // 11: sentToServer
                "'END_DATE' INTEGER," + // 12: endDate
                "'START_DATE' INTEGER," + // 13: startDate
                "'ADDRESS_BOOK_ID' INTEGER," + // 14: addressBookId
                "'ASSET_LIBRARY_ID' INTEGER," + // 15: assetLibraryId
                "'FILES_ID' INTEGER," + // 16: filesId
                "'META_INFO_ID' INTEGER," + // 17: metaInfoId
                "'NETWORK_STATUS_ID' INTEGER," + // 18: networkStatusId
                "'NOTIFICATION_HISTORY_ID' INTEGER," + // 19: notificationHistoryId
                "'USER_BEHAVIOR_ACHIEVEMENT_ID' INTEGER," + // 20: userBehaviorAchievementId
                "'USER_BEHAVIOR_NAVIGATION_ID' INTEGER," + // 21: userBehaviorNavigationId
                "'USER_BEHAVIOR_PRIMITIVE_EVENT_ID' INTEGER," + // 22: userBehaviorPrimitiveEventId
                "'USER_BEHAVIOR_RATING_ID' INTEGER," + // 23: userBehaviorRatingId
                "'USER_BEHAVIOR_SELECTION_ID' INTEGER," + // 24: userBehaviorSelectionId
                "'USER_BEHAVIOR_UPLOAD_PROGRESS_ID' INTEGER);"); // 25: userBehaviorUploadProgressId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error instead
        // of being skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TRANSFER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Transfer entity) {
        // Each null field is skipped below rather than bound, so clearing is what leaves its
        // parameter NULL. Without it, a reused statement would keep the previous entity's value
        // for that position.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // SQLite parameters are 1-based, so each field binds at its ordinal plus one; id has
            // ordinal 0 and binds at 1, and userBehaviorUploadProgressId has ordinal 25 and binds
            // at 26.
            stmt.bindLong(1, id);
        }
 
        Short progress = entity.getProgress();
        if (progress != null) {
            // The Short is widened to long because the statement has no short binder; readEntity
            // narrows it back with getShort.
            stmt.bindLong(2, progress);
        }
 
        Short state = entity.getState();
        if (state != null) {
            stmt.bindLong(3, state);
        }
 
        Long fileIndex = entity.getFileIndex();
        if (fileIndex != null) {
            stmt.bindLong(4, fileIndex);
        }
 
        Long transferType = entity.getTransferType();
        if (transferType != null) {
            stmt.bindLong(5, transferType);
        }
 
        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(6, size);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(7, channel);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(8, from);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(9, message);
        }
 
        String publicIdentifier = entity.getPublicIdentifier();
        if (publicIdentifier != null) {
            stmt.bindString(10, publicIdentifier);
        }
 
        String transferId = entity.getTransferId();
        if (transferId != null) {
            stmt.bindString(11, transferId);
        }
 
        Boolean sentToServer = entity.getSentToServer();
        if (sentToServer != null) {
            // Booleans are written as 1 or 0, matching the nonzero test that readEntity uses to
            // read them back.
            stmt.bindLong(12, sentToServer ? 1L: 0L);
        }
 
        java.util.Date endDate = entity.getEndDate();
        if (endDate != null) {
            // Stores the date as epoch milliseconds, so for example a date at 1000 ms past the
            // epoch is written as 1000 and rebuilt by new Date(1000).
            stmt.bindLong(13, endDate.getTime());
        }
 
        java.util.Date startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindLong(14, startDate.getTime());
        }
 
        Long addressBookId = entity.getAddressBookId();
        if (addressBookId != null) {
            stmt.bindLong(15, addressBookId);
        }
 
        Long assetLibraryId = entity.getAssetLibraryId();
        if (assetLibraryId != null) {
            stmt.bindLong(16, assetLibraryId);
        }
 
        Long filesId = entity.getFilesId();
        if (filesId != null) {
            stmt.bindLong(17, filesId);
        }
 
        Long metaInfoId = entity.getMetaInfoId();
        if (metaInfoId != null) {
            stmt.bindLong(18, metaInfoId);
        }
 
        Long networkStatusId = entity.getNetworkStatusId();
        if (networkStatusId != null) {
            stmt.bindLong(19, networkStatusId);
        }
 
        Long notificationHistoryId = entity.getNotificationHistoryId();
        if (notificationHistoryId != null) {
            stmt.bindLong(20, notificationHistoryId);
        }
 
        Long userBehaviorAchievementId = entity.getUserBehaviorAchievementId();
        if (userBehaviorAchievementId != null) {
            stmt.bindLong(21, userBehaviorAchievementId);
        }
 
        Long userBehaviorNavigationId = entity.getUserBehaviorNavigationId();
        if (userBehaviorNavigationId != null) {
            stmt.bindLong(22, userBehaviorNavigationId);
        }
 
        Long userBehaviorPrimitiveEventId = entity.getUserBehaviorPrimitiveEventId();
        if (userBehaviorPrimitiveEventId != null) {
            stmt.bindLong(23, userBehaviorPrimitiveEventId);
        }
 
        Long userBehaviorRatingId = entity.getUserBehaviorRatingId();
        if (userBehaviorRatingId != null) {
            stmt.bindLong(24, userBehaviorRatingId);
        }
 
        Long userBehaviorSelectionId = entity.getUserBehaviorSelectionId();
        if (userBehaviorSelectionId != null) {
            stmt.bindLong(25, userBehaviorSelectionId);
        }
 
        Long userBehaviorUploadProgressId = entity.getUserBehaviorUploadProgressId();
        if (userBehaviorUploadProgressId != null) {
            stmt.bindLong(26, userBehaviorUploadProgressId);
        }
    }

    /** @inheritdoc */
    @Override
    protected void attachEntity(Transfer entity) {
        super.attachEntity(entity);
        // Gives the loaded entity the session it needs for its own active-entity calls and for
        // resolving its relations.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The primary key is always the first column of a Transfer's block of columns, so it is
        // read at offset + 0 whatever block the cursor row holds.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Transfer readEntity(Cursor cursor, int offset) {
        // Reads every column relative to offset, so the same code serves plain queries (offset 0)
        // and rows in which the Transfer block starts later. Each SQL NULL becomes a Java null
        // rather than 0 or an empty string.
        Transfer entity = new Transfer( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1), // progress
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2), // state
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // fileIndex
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // transferType
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // size
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // channel
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // from
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // message
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // publicIdentifier
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // transferId
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // sentToServer
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // endDate
            cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)), // startDate
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // addressBookId
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // assetLibraryId
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // filesId
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // metaInfoId
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // networkStatusId
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // notificationHistoryId
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // userBehaviorAchievementId
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // userBehaviorNavigationId
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // userBehaviorPrimitiveEventId
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // userBehaviorRatingId
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // userBehaviorSelectionId
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25) // userBehaviorUploadProgressId
        );
        // A new instance is returned on each call; the second readEntity overload fills an
        // existing entity instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Transfer entity, int offset) {
        // Overwrites every field of the given entity, so a column that is NULL in the row sets the
        // matching field back to null rather than leaving its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProgress(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1));
        entity.setState(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2));
        entity.setFileIndex(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTransferType(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setSize(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setChannel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFrom(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMessage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPublicIdentifier(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTransferId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The boolean is rebuilt from the stored 1 or 0; any nonzero value reads as true.
        entity.setSentToServer(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        // The stored milliseconds are wrapped in a new Date object each time.
        entity.setEndDate(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setStartDate(cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)));
        entity.setAddressBookId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setAssetLibraryId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setFilesId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setMetaInfoId(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setNetworkStatusId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setNotificationHistoryId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setUserBehaviorAchievementId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setUserBehaviorNavigationId(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setUserBehaviorPrimitiveEventId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setUserBehaviorRatingId(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setUserBehaviorSelectionId(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setUserBehaviorUploadProgressId(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Transfer entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY it is SQLite's rowid, so the row id from the
        // insert is the entity's key and is copied into it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Transfer entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base DAO update and refresh existing Transfer rows in place.
        return true;
    }
    
    /** Selects also related rows using left outer joins. */
    protected String getSelectDeep() {
        // Built only while the cache is null; after that, every call on this DAO returns the same
        // string.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // The order of the four column groups (T, then T0, T1 and T2) must match the offsets
            // that loadCurrentDeep adds up, and the aliases must match the JOIN clauses below.
            SqlUtils.a(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.a(builder, "T0", daoSession.getAddressBookDao().getAllColumns());
            builder.append(',');
            SqlUtils.a(builder, "T1", daoSession.getAssetLibraryDao().getAllColumns());
            builder.append(',');
            SqlUtils.a(builder, "T2", daoSession.getMetaInfoDao().getAllColumns());
            // The alias T is the name that where clauses passed to queryDeep must use for Transfer
            // columns.
            builder.append(" FROM TRANSFER T");

            // A LEFT JOIN keeps a Transfer row even when its ADDRESS_BOOK_ID is null or matches no
            // row; in that case all T0 columns in the result are NULL.
            builder.append(" LEFT JOIN ADDRESS_BOOK T0 ON T.'ADDRESS_BOOK_ID'=T0.'_id'");

            builder.append(" LEFT JOIN ASSET_LIBRARY T1 ON T.'ASSET_LIBRARY_ID'=T1.'_id'");

            builder.append(" LEFT JOIN META_INFO T2 ON T.'META_INFO_ID'=T2.'_id'");

            // The trailing space lets loadDeep and queryDeep append their WHERE text straight
            // after the string.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Transfer loadCurrentDeep(Cursor cursor, boolean lock) {
        // The Transfer's own columns always come first in a deep row, so it is read at offset 0,
        // and the lock flag is passed on unchanged.
        Transfer entity = loadCurrent(cursor, 0, lock);
        // The related entities start right after the Transfer columns; with the 26 columns of
        // createTable, the address-book columns begin at index 26.
        int offset = getAllColumns().length;

        // Each related entity is read at the current offset, and the offset then moves past that
        // table's column count, in the same order as the SELECT lists them.
        AddressBook addressBook = loadCurrentOther(daoSession.getAddressBookDao(), cursor, offset);
        entity.setAddressBook(addressBook);
        offset += daoSession.getAddressBookDao().getAllColumns().length;

        AssetLibrary assetLibrary = loadCurrentOther(daoSession.getAssetLibraryDao(), cursor, offset);
        entity.setAssetLibrary(assetLibrary);
        offset += daoSession.getAssetLibraryDao().getAllColumns().length;

        MetaInfo metaInfo = loadCurrentOther(daoSession.getMetaInfoDao(), cursor, offset);
        // MetaInfo is the last block in the row, so the offset is not advanced after it.
        entity.setMetaInfo(metaInfo);

        return entity;    
    }
    
    public Transfer loadDeep(Long key) {
        // Deep loading by key is only supported for a DAO with a single primary-key column.
        assertSinglePk();
        // A null key returns null at once, without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.b(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string selection argument rather than spliced into the SQL text.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null. More than one row throws IllegalStateException with the count, so
            // a key matching 2 rows reports "count was 2". Exactly one row is loaded with lock set
            // to true.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // The finally block closes the cursor on every path, including the early null return
            // and the exception.
            cursor.close();
        }
    }
    
    
    /** Reads all available rows from the given cursor and returns a list of new Transfer objects. */
    public List<Transfer> loadAllDeepFromCursor(Cursor cursor) {
        // The cursor's row count only presizes the list; the loop below decides how many entities
        // are added.
        int count = cursor.getCount();
        List<Transfer> list = new ArrayList<Transfer>(count);
        
        // An empty cursor returns an empty list and skips the identity-scope calls entirely.
        if (cursor.moveToFirst()) {
            // The identity-scope calls are paired with the one in the finally block, so that call
            // runs even if loading a row throws.
            if (identityScope != null) {
                identityScope.b();
                identityScope.a(count);
            }
            
            try {
                do {
                    // Rows are read in cursor order, so the list keeps the query's ordering; lock
                    // is false here, while loadDeep passes true.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.c();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor even when reading a row throws, so callers of this method must not use the
     * cursor afterwards.
     */
    protected List<Transfer> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Transfer> queryDeep(String where, String... selectionArg) {
        // The where text is appended directly after the deep SELECT, so it must start with WHERE
        // (or another clause) and name columns by alias. For example, queryDeep("WHERE
        // T.'STATE'=?", "2") selects transfers whose state is 2, together with their joined rows.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
