/*
 * Implements the app's Room database: twelve SQLite tables holding buckets, web and file content,
 * their sync records and users. Each DAO getter builds its DAO on first use, caches it in a
 * volatile field and hands the same instance to later callers. createOpenHelper passes a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema at version 12. On
 * every open the delegate turns on SQLite foreign keys, which the cascading references between the
 * tables depend on. createInvalidationTracker registers the same twelve tables so observers hear
 * of writes, and clearAllTables empties them in one transaction.
 */
package com.dorterel.app.data.storage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.bucket.dao.BucketContentDao;
import app.bucket.dao.BucketContentDaoImpl;
import app.bucket.dao.BucketDao;
import app.bucket.dao.BucketDaoImpl;
import app.bucket.dao.BucketUserDao;
import app.bucket.dao.BucketUserDaoImpl;
import app.bucket.dao.FileContentDao;
import app.bucket.dao.FileContentDaoImpl;
import app.bucket.dao.FileContentSyncedDownloadInfoDao;
import app.bucket.dao.FileContentSyncedDownloadInfoDaoImpl;
import app.bucket.dao.FileContentSyncedInfoDao;
import app.bucket.dao.FileContentSyncedInfoDaoImpl;
import app.bucket.dao.FileContentSyncedUploadInfoDao;
import app.bucket.dao.FileContentSyncedUploadInfoDaoImpl;
import app.bucket.dao.FileContentUserDao;
import app.bucket.dao.FileContentUserDaoImpl;
import app.bucket.dao.UserDao;
import app.bucket.dao.UserDaoImpl;
import app.bucket.dao.WebContentDao;
import app.bucket.dao.WebContentDaoImpl;
import app.bucket.dao.WebContentSyncedInfoDao;
import app.bucket.dao.WebContentSyncedInfoDaoImpl;
import app.bucket.dao.WebContentUserDao;
import app.bucket.dao.WebContentUserDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MainDatabase_Impl extends MainDatabase {
    /**
     * Each field caches one DAO and stays null until its getter first runs. volatile makes a DAO
     * written inside the synchronized block visible to threads that read the field on the unlocked
     * fast path, so they never see a half-built object.
     */
    private volatile BucketUserDao bucketUserDao;
    private volatile FileContentUserDao fileContentUserDao;
    private volatile WebContentUserDao webContentUserDao;
    private volatile BucketDao bucketDao;
    private volatile WebContentDao webContentDao;
    private volatile FileContentDao fileContentDao;
    private volatile FileContentSyncedInfoDao fileContentSyncedInfoDao;
    private volatile FileContentSyncedUploadInfoDao fileContentSyncedUploadInfoDao;
    private volatile FileContentSyncedDownloadInfoDao fileContentSyncedDownloadInfoDao;
    private volatile WebContentSyncedInfoDao webContentSyncedInfoDao;
    /**
     * Fields and getters do not pair by name: getBucketDao fills bucketContentDao, getContentDao
     * fills bucketUserDao and getWebContentSyncedInfoDao fills userDao. Check the return type, not
     * the method name, before changing a getter.
     */
    private volatile BucketContentDao bucketContentDao;
    private volatile UserDao userDao;

    /**
     * Returns the shared BucketContentDao using double-checked locking. A non-null field is
     * returned at once without taking the lock. Otherwise the method locks this and checks again,
     * because another thread may have built the DAO meanwhile. Without the second check, two
     * threads could each create a BucketContentDaoImpl and callers could end up holding different
     * instances.
     */
    @Override // com.dorterel.app.data.storage.database.MainDatabase
    public BucketContentDao getBucketDao() {
        // The local copies the field while the lock is held, so the return after the block does
        // not read the volatile field a second time.
        BucketContentDao bucketContentDao;
        if (this.bucketContentDao != null) {
            return this.bucketContentDao;
        }
        // All twelve getters lock the same object, this, so while one DAO is being built,
        // first-time calls to the other getters wait. Calls whose DAO already exists take the
        // early return and never wait.
        synchronized (this) {
            if (this.bucketContentDao == null) {
                this.bucketContentDao = new BucketContentDaoImpl(this);
            }
            bucketContentDao = this.bucketContentDao;
        }
        return bucketContentDao;
    }

    /**
     * Returns the shared BucketDao, backed by a BucketDaoImpl, and follows the same create-once
     * pattern as getBucketDao.
     */
    @Override // com.dorterel.app.data.storage.database.MainDatabase
    public BucketDao getBucketContentDao() {
        BucketDao bucketDao;
        if (this.bucketDao != null) {
            return this.bucketDao;
        }
        synchronized (this) {
            if (this.bucketDao == null) {
                this.bucketDao = new BucketDaoImpl(this);
            }
            bucketDao = this.bucketDao;
        }
        return bucketDao;
    }

    /**
     * Returns the shared BucketUserDao. The BucketUserDaoImpl is created on the first call and
     * cached in the bucketUserDao field.
     */
    @Override // com.dorterel.app.data.storage.database.MainDatabase
    public BucketUserDao getContentDao() {
        BucketUserDao bucketUserDao;
        if (this.bucketUserDao != null) {
            return this.bucketUserDao;
        }
        synchronized (this) {
            if (this.bucketUserDao == null) {
                this.bucketUserDao = new BucketUserDaoImpl(this);
            }
            bucketUserDao = this.bucketUserDao;
        }
        return bucketUserDao;
    }

    /**
     * Returns the shared FileContentDao. A FileContentDaoImpl is built under the lock only when
     * the field is still null after the re-check.
     */
    @Override // com.dorterel.app.data.storage.database.MainDatabase
    public FileContentDao getFileContentDao() {
        FileContentDao fileContentDao;
        if (this.fileContentDao != null) {
            return this.fileContentDao;
        }
        synchronized (this) {
            if (this.fileContentDao == null) {
                this.fileContentDao = new FileContentDaoImpl(this);
            }
            fileContentDao = this.fileContentDao;
        }
        return fileContentDao;
    }

    /**
     * Returns the shared FileContentSyncedDownloadInfoDao, created once as
     * FileContentSyncedDownloadInfoDaoImpl and bound to this database.
     */
    @Override // com.dorterel.app.data.storage.database.MainDatabase
    public FileContentSyncedDownloadInfoDao getFileContentSyncedDownloadInfoDao() {
        FileContentSyncedDownloadInfoDao fileContentSyncedDownloadInfoDao;
        if (this.fileContentSyncedDownloadInfoDao != null) {
            return this.fileContentSyncedDownloadInfoDao;
        }
        synchronized (this) {
            if (this.fileContentSyncedDownloadInfoDao == null) {
                this.fileContentSyncedDownloadInfoDao = new FileContentSyncedDownloadInfoDaoImpl(this);
            }
            fileContentSyncedDownloadInfoDao = this.fileContentSyncedDownloadInfoDao;
        }
        return fileContentSyncedDownloadInfoDao;
    }

    /**
     * Returns the shared FileContentSyncedInfoDao, built lazily under the lock the same way as the
     * other getters.
     */
    @Override // com.dorterel.app.data.storage.database.MainDatabase
    public FileContentSyncedInfoDao getFileContentSyncedInfoDao() {
        FileContentSyncedInfoDao fileContentSyncedInfoDao;
        if (this.fileContentSyncedInfoDao != null) {
            return this.fileContentSyncedInfoDao;
        }
        synchronized (this) {
            if (this.fileContentSyncedInfoDao == null) {
                this.fileContentSyncedInfoDao = new FileContentSyncedInfoDaoImpl(this);
            }
            fileContentSyncedInfoDao = this.fileContentSyncedInfoDao;
        }
        return fileContentSyncedInfoDao;
    }

    /**
     * Returns the shared FileContentSyncedUploadInfoDao, created on the first call and reused
     * afterwards.
     */
    @Override // com.dorterel.app.data.storage.database.MainDatabase
    public FileContentSyncedUploadInfoDao getFileContentSyncedUploadInfoDao() {
        FileContentSyncedUploadInfoDao fileContentSyncedUploadInfoDao;
        if (this.fileContentSyncedUploadInfoDao != null) {
            return this.fileContentSyncedUploadInfoDao;
        }
        synchronized (this) {
            if (this.fileContentSyncedUploadInfoDao == null) {
                this.fileContentSyncedUploadInfoDao = new FileContentSyncedUploadInfoDaoImpl(this);
            }
            fileContentSyncedUploadInfoDao = this.fileContentSyncedUploadInfoDao;
        }
        return fileContentSyncedUploadInfoDao;
    }

    /**
     * Despite its name, this getter returns the FileContentUserDao and caches a
     * FileContentUserDaoImpl in the fileContentUserDao field.
     */
    @Override // com.dorterel.app.data.storage.database.MainDatabase
    public FileContentUserDao getWebContentDao() {
        FileContentUserDao fileContentUserDao;
        if (this.fileContentUserDao != null) {
            return this.fileContentUserDao;
        }
        synchronized (this) {
            if (this.fileContentUserDao == null) {
                this.fileContentUserDao = new FileContentUserDaoImpl(this);
            }
            fileContentUserDao = this.fileContentUserDao;
        }
        return fileContentUserDao;
    }

    /**
     * Despite its name, this getter returns the UserDao, backed by a UserDaoImpl stored in the
     * userDao field.
     */
    @Override // com.dorterel.app.data.storage.database.MainDatabase
    public UserDao getWebContentSyncedInfoDao() {
        UserDao userDao;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDaoImpl(this);
            }
            userDao = this.userDao;
        }
        return userDao;
    }

    /**
     * Returns the shared WebContentDao. The WebContentDaoImpl is created once under the lock.
     */
    @Override // com.dorterel.app.data.storage.database.MainDatabase
    public WebContentDao getWebDao() {
        WebContentDao webContentDao;
        if (this.webContentDao != null) {
            return this.webContentDao;
        }
        synchronized (this) {
            if (this.webContentDao == null) {
                this.webContentDao = new WebContentDaoImpl(this);
            }
            webContentDao = this.webContentDao;
        }
        return webContentDao;
    }

    /**
     * Despite its name, this getter returns the WebContentSyncedInfoDao and caches a
     * WebContentSyncedInfoDaoImpl.
     */
    @Override // com.dorterel.app.data.storage.database.MainDatabase
    public WebContentSyncedInfoDao getBucketSyncedInfoDao() {
        WebContentSyncedInfoDao webContentSyncedInfoDao;
        if (this.webContentSyncedInfoDao != null) {
            return this.webContentSyncedInfoDao;
        }
        synchronized (this) {
            if (this.webContentSyncedInfoDao == null) {
                this.webContentSyncedInfoDao = new WebContentSyncedInfoDaoImpl(this);
            }
            webContentSyncedInfoDao = this.webContentSyncedInfoDao;
        }
        return webContentSyncedInfoDao;
    }

    /**
     * Despite its name, this getter returns the WebContentUserDao and caches a
     * WebContentUserDaoImpl in the webContentUserDao field.
     */
    @Override // com.dorterel.app.data.storage.database.MainDatabase
    public WebContentUserDao getBucketContentSyncedInfoDao() {
        WebContentUserDao webContentUserDao;
        if (this.webContentUserDao != null) {
            return this.webContentUserDao;
        }
        synchronized (this) {
            if (this.webContentUserDao == null) {
                this.webContentUserDao = new WebContentUserDaoImpl(this);
            }
            webContentUserDao = this.webContentUserDao;
        }
        return webContentUserDao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Deletes every row of the twelve tables in one transaction; foreign keys are checked only
        // at commit, so the delete order does not matter.
        super.assertNotMainThread();
        // The writable database is fetched before the transaction begins because the finally block
        // needs it for the checkpoint and the VACUUM, which run even when a delete throws.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // This goes through Room's beginTransaction, so a call made inside a caller's open
            // transaction becomes a nested level of that transaction.
            super.beginTransaction();
            // SQLite clears defer_foreign_keys when the transaction ends, so the setting does not
            // carry over to later writes on this connection.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Cascades still fire at once. Deleting bucket rows first also removes their
            // bucket_content and bucket_user rows, so those later DELETEs find fewer rows. Tables
            // that no bucket reference reaches, such as file_content and user, are still emptied
            // by their own statements.
            db.execSQL("DELETE FROM `bucket`");
            db.execSQL("DELETE FROM `web_content`");
            db.execSQL("DELETE FROM `file_content`");
            db.execSQL("DELETE FROM `bucket_content`");
            db.execSQL("DELETE FROM `file_content_synced_info`");
            db.execSQL("DELETE FROM `file_content_synced_upload_info`");
            db.execSQL("DELETE FROM `file_content_synced_download_info`");
            db.execSQL("DELETE FROM `web_content_synced_info`");
            db.execSQL("DELETE FROM `user`");
            db.execSQL("DELETE FROM `bucket_user`");
            db.execSQL("DELETE FROM `file_content_user`");
            db.execSQL("DELETE FROM `web_content_user`");
            // Without this mark, endTransaction rolls back all twelve deletes, so an exception in
            // any DELETE leaves every table as it was.
            super.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction level is closed on failure too. Otherwise the
            // connection would stay in a transaction that the checkpoint and the VACUUM check
            // below would then see.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main database file. The
            // query returns a cursor, which is closed at once because only the side effect
            // matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When the caller still holds an outer
            // transaction, the deletes are kept but reclaiming file space is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Both maps are empty because the schema has no shadow or view tables, so only the twelve
     * named tables are tracked. A table missing from this list would be written without notifying
     * observers of those writes.
     */
    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "bucket", "web_content", "file_content", "bucket_content", "file_content_synced_info", "file_content_synced_upload_info", "file_content_synced_download_info", "web_content_synced_info", "user", "bucket_user", "file_content_user", "web_content_user");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 12 is the schema version. RoomOpenHelper compares it with the version stored in the file
        // to decide whether to create, migrate or simply open the database. The anonymous delegate
        // supplies the schema work for each of those paths.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // bucket is keyed by the text localId. bucket_content and bucket_user reference
                // that key, so deleting a bucket or changing its localId cascades to their rows.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `bucket` (`localId` TEXT NOT NULL, `name` TEXT NOT NULL, `onlineId` TEXT, `description` TEXT, `shareUrl` TEXT, `isHidden` INTEGER NOT NULL, `webTransfer` INTEGER NOT NULL, `received` INTEGER NOT NULL, `type` TEXT, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, `inviteUrl` TEXT, `operationVersion` TEXT, PRIMARY KEY(`localId`))");
                // web_content and file_content below share the localId, createdAt, previewImageUri
                // and caption columns. Each has only its own localId as primary key, so the same
                // id string could appear in both tables.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `web_content` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `providerDisplay` TEXT, `favIconUrl` TEXT, `localId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `previewImageUri` TEXT, `caption` TEXT, PRIMARY KEY(`localId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `file_content` (`filePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `mimeType` TEXT, `localId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `previewImageUri` TEXT, `caption` TEXT, PRIMARY KEY(`localId`))");
                // The primary key is contentLocalId alone, so a content item can sit in at most
                // one bucket at a time. A second insert with the same contentLocalId but another
                // bucketLocalId conflicts on the key.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `bucket_content` (`bucketLocalId` TEXT NOT NULL, `contentLocalId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`contentLocalId`), FOREIGN KEY(`bucketLocalId`) REFERENCES `bucket`(`localId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // This table has two parents, and a row goes away when either its bucket_content
                // row or its file_content row is deleted. For example, deleting bucket B removes
                // B's bucket_content rows, which removes the matching file_content_synced_info
                // rows, which in turn removes their upload and download rows.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `file_content_synced_info` (`fileContentLocalId` TEXT NOT NULL, `bucketLocalId` TEXT NOT NULL, `onlineId` TEXT NOT NULL, PRIMARY KEY(`bucketLocalId`, `fileContentLocalId`), FOREIGN KEY(`fileContentLocalId`) REFERENCES `bucket_content`(`contentLocalId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fileContentLocalId`) REFERENCES `file_content`(`localId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The composite foreign key lists (bucketLocalId, fileContentLocalId) in the same
                // order as the parent's primary key, as SQLite requires. The column order in a
                // foreign key must match the referenced key column by column.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `file_content_synced_upload_info` (`uploadInfoFileContentLocalId` TEXT NOT NULL, `uploadInfoBucketLocalId` TEXT NOT NULL, `amountOfChunks` INTEGER NOT NULL, `amountOfChunksUploaded` INTEGER NOT NULL, `uploadExpiresAt` INTEGER NOT NULL, `currentUploadId` TEXT, PRIMARY KEY(`uploadInfoBucketLocalId`, `uploadInfoFileContentLocalId`), FOREIGN KEY(`uploadInfoBucketLocalId`, `uploadInfoFileContentLocalId`) REFERENCES `file_content_synced_info`(`bucketLocalId`, `fileContentLocalId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`uploadInfoFileContentLocalId`) REFERENCES `file_content`(`localId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Download rows mirror upload rows: one per (bucket, file) pair, keyed and
                // cascaded through file_content_synced_info and file_content. previewWidth and
                // previewHeight are nullable integers.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `file_content_synced_download_info` (`downloadInfoFileContentLocalId` TEXT NOT NULL, `downloadInfoBucketLocalId` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `previewUrl` TEXT, `previewWidth` INTEGER, `previewHeight` INTEGER, PRIMARY KEY(`downloadInfoBucketLocalId`, `downloadInfoFileContentLocalId`), FOREIGN KEY(`downloadInfoBucketLocalId`, `downloadInfoFileContentLocalId`) REFERENCES `file_content_synced_info`(`bucketLocalId`, `fileContentLocalId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`downloadInfoFileContentLocalId`) REFERENCES `file_content`(`localId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Web content sync rows are keyed by (bucketLocalId, webContentLocalId) and
                // cascade from both bucket_content and web_content. Unlike file sync rows, they
                // have no upload or download children.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `web_content_synced_info` (`webContentLocalId` TEXT NOT NULL, `bucketLocalId` TEXT NOT NULL, `onlineId` TEXT NOT NULL, PRIMARY KEY(`bucketLocalId`, `webContentLocalId`), FOREIGN KEY(`webContentLocalId`) REFERENCES `bucket_content`(`contentLocalId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`webContentLocalId`) REFERENCES `web_content`(`localId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // user has no foreign keys, and no table declares one pointing at it. Deleting a
                // bucket or a content item therefore leaves user rows in place.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `user` (`publicId` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`publicId`))");
                // bucket_user cascades only from bucket. Its userPublicId is not tied to user by
                // any constraint, so a role row can name a publicId that has no user row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `bucket_user` (`userPublicId` TEXT NOT NULL, `bucketLocalId` TEXT NOT NULL, `userRole` TEXT NOT NULL, PRIMARY KEY(`userPublicId`, `bucketLocalId`), FOREIGN KEY(`bucketLocalId`) REFERENCES `bucket`(`localId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // file_content_user and web_content_user allow one row per content item, keyed by
                // contentLocalId, and userPublicId may be null.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `file_content_user` (`contentLocalId` TEXT NOT NULL, `userPublicId` TEXT, PRIMARY KEY(`contentLocalId`), FOREIGN KEY(`contentLocalId`) REFERENCES `file_content`(`localId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `web_content_user` (`contentLocalId` TEXT NOT NULL, `userPublicId` TEXT, PRIMARY KEY(`contentLocalId`), FOREIGN KEY(`contentLocalId`) REFERENCES `web_content`(`localId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Room keeps its bookkeeping table here. The single row with id 42 holds the
                // identity string that Room checks on later opens.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row with id 42, even if table creation runs
                // again on a file that already holds the row.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '635740397b143d02deb378e1387b6533')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Every table is dropped with IF EXISTS, so a file that is missing some of the
                // tables does not make the drop fail halfway.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `bucket`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `web_content`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `file_content`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `bucket_content`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `file_content_synced_info`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `file_content_synced_upload_info`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `file_content_synced_download_info`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `web_content_synced_info`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `user`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `bucket_user`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `file_content_user`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `web_content_user`");
                // mCallbacks may be null when no callbacks were registered. The listeners hear of
                // the destructive migration only after all twelve tables are gone.
                if (MainDatabase_Impl.this.mCallbacks != null) {
                    int size = MainDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MainDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // onCreate runs after createAllTables, so registered callbacks see the complete
                // schema and can seed rows.
                if (MainDatabase_Impl.this.mCallbacks != null) {
                    int size = MainDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MainDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored before anything else so that this database object works
                // against it during the steps that follow.
                MainDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                // The invalidation tracker is set up only after foreign keys are on, and before
                // user callbacks run, so writes those callbacks make are already observed.
                MainDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (MainDatabase_Impl.this.mCallbacks != null) {
                    int size = MainDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MainDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Nothing runs after migrations. Schema checking happens in onValidateSchema instead.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any FTS sync triggers from the file before the migrations run.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Builds the expected description of each table, reads the actual one from the file
            // and compares them in createAllTables order. The first mismatch ends the check with a
            // failure naming that table. In a Column, the fourth argument is the column's position
            // in the primary key (0 means not part of the key), and the third marks NOT NULL.
            @Override // androidx.room.RoomOpenHelper.Delegate
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The capacity 13 equals bucket's column count. localId is the only column with
                // key position 1, matching PRIMARY KEY(localId).
                HashMap hashMap = new HashMap(13);
                hashMap.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("onlineId", new TableInfo.Column("onlineId", "TEXT", false, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, 1));
                hashMap.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1));
                hashMap.put("webTransfer", new TableInfo.Column("webTransfer", "INTEGER", true, 0, null, 1));
                hashMap.put("received", new TableInfo.Column("received", "INTEGER", true, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                hashMap.put("modifiedAt", new TableInfo.Column("modifiedAt", "INTEGER", true, 0, null, 1));
                hashMap.put("inviteUrl", new TableInfo.Column("inviteUrl", "TEXT", false, 0, null, 1));
                hashMap.put("operationVersion", new TableInfo.Column("operationVersion", "TEXT", false, 0, null, 1));
                // bucket has no foreign keys and no indices, so both sets are empty. Any index
                // found in the file would make the comparison fail.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo infoBucket = new TableInfo("bucket", hashMap, hashSet, hashSet2);
                // TableInfo.read inspects the table as it exists on disk. equals compares its
                // columns, foreign keys and indices with the expected set built above.
                TableInfo existingBucket = TableInfo.read(supportSQLiteDatabase, "bucket");
                if (!infoBucket.equals(existingBucket)) {
                    // The failure text names the table and the model class, followed by the
                    // expected and found descriptions, so a mismatch can be traced to a single
                    // column.
                    return new RoomOpenHelper.ValidationResult(false, "bucket(com.dorterel.app.data.storage.database.models.BucketDb).\n Expected:\n" + infoBucket + "\n Found:\n" + existingBucket);
                }
                HashMap hashMap2 = new HashMap(8);
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap2.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                hashMap2.put("providerDisplay", new TableInfo.Column("providerDisplay", "TEXT", false, 0, null, 1));
                hashMap2.put("favIconUrl", new TableInfo.Column("favIconUrl", "TEXT", false, 0, null, 1));
                hashMap2.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, 1));
                hashMap2.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                hashMap2.put("previewImageUri", new TableInfo.Column("previewImageUri", "TEXT", false, 0, null, 1));
                hashMap2.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo infoWebContent = new TableInfo("web_content", hashMap2, hashSet3, hashSet4);
                TableInfo existingWebContent = TableInfo.read(supportSQLiteDatabase, "web_content");
                if (!infoWebContent.equals(existingWebContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "web_content(com.dorterel.app.data.storage.database.models.WebContentDb).\n Expected:\n" + infoWebContent + "\n Found:\n" + existingWebContent);
                }
                HashMap hashMap3 = new HashMap(8);
                hashMap3.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
                hashMap3.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
                hashMap3.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
                hashMap3.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, 1));
                hashMap3.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, 1));
                hashMap3.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                hashMap3.put("previewImageUri", new TableInfo.Column("previewImageUri", "TEXT", false, 0, null, 1));
                hashMap3.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo infoFileContent = new TableInfo("file_content", hashMap3, hashSet5, hashSet6);
                TableInfo existingFileContent = TableInfo.read(supportSQLiteDatabase, "file_content");
                if (!infoFileContent.equals(existingFileContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "file_content(com.dorterel.app.data.storage.database.models.FileContentDb).\n Expected:\n" + infoFileContent + "\n Found:\n" + existingFileContent);
                }
                // bucket_content must carry exactly one foreign key, to bucket, with CASCADE for
                // both update and delete, as created above.
                HashMap hashMap4 = new HashMap(5);
                hashMap4.put("bucketLocalId", new TableInfo.Column("bucketLocalId", "TEXT", true, 0, null, 1));
                hashMap4.put("contentLocalId", new TableInfo.Column("contentLocalId", "TEXT", true, 1, null, 1));
                hashMap4.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap4.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap4.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new TableInfo.ForeignKey("bucket", "CASCADE", "CASCADE", Arrays.asList("bucketLocalId"), Arrays.asList("localId")));
                HashSet hashSet8 = new HashSet(0);
                TableInfo infoBucketContent = new TableInfo("bucket_content", hashMap4, hashSet7, hashSet8);
                TableInfo existingBucketContent = TableInfo.read(supportSQLiteDatabase, "bucket_content");
                if (!infoBucketContent.equals(existingBucketContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "bucket_content(com.dorterel.app.data.storage.database.models.BucketContentDb).\n Expected:\n" + infoBucketContent + "\n Found:\n" + existingBucketContent);
                }
                HashMap hashMap5 = new HashMap(3);
                // Key positions 2 and 1 follow PRIMARY KEY(bucketLocalId, fileContentLocalId):
                // bucketLocalId is first, even though fileContentLocalId is declared first among
                // the columns.
                hashMap5.put("fileContentLocalId", new TableInfo.Column("fileContentLocalId", "TEXT", true, 2, null, 1));
                hashMap5.put("bucketLocalId", new TableInfo.Column("bucketLocalId", "TEXT", true, 1, null, 1));
                hashMap5.put("onlineId", new TableInfo.Column("onlineId", "TEXT", true, 0, null, 1));
                // Both parent references are checked. Dropping either one from the table on disk
                // would fail validation at this table.
                HashSet hashSet9 = new HashSet(2);
                hashSet9.add(new TableInfo.ForeignKey("bucket_content", "CASCADE", "CASCADE", Arrays.asList("fileContentLocalId"), Arrays.asList("contentLocalId")));
                hashSet9.add(new TableInfo.ForeignKey("file_content", "CASCADE", "CASCADE", Arrays.asList("fileContentLocalId"), Arrays.asList("localId")));
                HashSet hashSet10 = new HashSet(0);
                TableInfo infoFileContentSyncedInfo = new TableInfo("file_content_synced_info", hashMap5, hashSet9, hashSet10);
                TableInfo existingFileContentSyncedInfo = TableInfo.read(supportSQLiteDatabase, "file_content_synced_info");
                if (!infoFileContentSyncedInfo.equals(existingFileContentSyncedInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "file_content_synced_info(com.dorterel.app.data.storage.database.models.FileContentSyncedInfoDb).\n Expected:\n" + infoFileContentSyncedInfo + "\n Found:\n" + existingFileContentSyncedInfo);
                }
                HashMap hashMap6 = new HashMap(6);
                hashMap6.put("uploadInfoFileContentLocalId", new TableInfo.Column("uploadInfoFileContentLocalId", "TEXT", true, 2, null, 1));
                hashMap6.put("uploadInfoBucketLocalId", new TableInfo.Column("uploadInfoBucketLocalId", "TEXT", true, 1, null, 1));
                hashMap6.put("amountOfChunks", new TableInfo.Column("amountOfChunks", "INTEGER", true, 0, null, 1));
                hashMap6.put("amountOfChunksUploaded", new TableInfo.Column("amountOfChunksUploaded", "INTEGER", true, 0, null, 1));
                hashMap6.put("uploadExpiresAt", new TableInfo.Column("uploadExpiresAt", "INTEGER", true, 0, null, 1));
                hashMap6.put("currentUploadId", new TableInfo.Column("currentUploadId", "TEXT", false, 0, null, 1));
                HashSet hashSet11 = new HashSet(2);
                // The composite reference is checked column by column: uploadInfoBucketLocalId
                // maps to bucketLocalId and uploadInfoFileContentLocalId to fileContentLocalId, in
                // that order.
                hashSet11.add(new TableInfo.ForeignKey("file_content_synced_info", "CASCADE", "CASCADE", Arrays.asList("uploadInfoBucketLocalId", "uploadInfoFileContentLocalId"), Arrays.asList("bucketLocalId", "fileContentLocalId")));
                hashSet11.add(new TableInfo.ForeignKey("file_content", "CASCADE", "CASCADE", Arrays.asList("uploadInfoFileContentLocalId"), Arrays.asList("localId")));
                HashSet hashSet12 = new HashSet(0);
                TableInfo infoFileContentSyncedUploadInfo = new TableInfo("file_content_synced_upload_info", hashMap6, hashSet11, hashSet12);
                TableInfo existingFileContentSyncedUploadInfo = TableInfo.read(supportSQLiteDatabase, "file_content_synced_upload_info");
                if (!infoFileContentSyncedUploadInfo.equals(existingFileContentSyncedUploadInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "file_content_synced_upload_info(com.dorterel.app.data.storage.database.models.FileContentSyncedUploadInfoDb).\n Expected:\n" + infoFileContentSyncedUploadInfo + "\n Found:\n" + existingFileContentSyncedUploadInfo);
                }
                // The download info checks mirror the upload ones. The three preview columns are
                // nullable, so a NOT NULL on any of them in the file would be reported as a
                // mismatch.
                HashMap hashMap7 = new HashMap(6);
                hashMap7.put("downloadInfoFileContentLocalId", new TableInfo.Column("downloadInfoFileContentLocalId", "TEXT", true, 2, null, 1));
                hashMap7.put("downloadInfoBucketLocalId", new TableInfo.Column("downloadInfoBucketLocalId", "TEXT", true, 1, null, 1));
                hashMap7.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
                hashMap7.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, 1));
                hashMap7.put("previewWidth", new TableInfo.Column("previewWidth", "INTEGER", false, 0, null, 1));
                hashMap7.put("previewHeight", new TableInfo.Column("previewHeight", "INTEGER", false, 0, null, 1));
                HashSet hashSet13 = new HashSet(2);
                hashSet13.add(new TableInfo.ForeignKey("file_content_synced_info", "CASCADE", "CASCADE", Arrays.asList("downloadInfoBucketLocalId", "downloadInfoFileContentLocalId"), Arrays.asList("bucketLocalId", "fileContentLocalId")));
                hashSet13.add(new TableInfo.ForeignKey("file_content", "CASCADE", "CASCADE", Arrays.asList("downloadInfoFileContentLocalId"), Arrays.asList("localId")));
                HashSet hashSet14 = new HashSet(0);
                TableInfo infoFileContentSyncedDownloadInfo = new TableInfo("file_content_synced_download_info", hashMap7, hashSet13, hashSet14);
                TableInfo existingFileContentSyncedDownloadInfo = TableInfo.read(supportSQLiteDatabase, "file_content_synced_download_info");
                if (!infoFileContentSyncedDownloadInfo.equals(existingFileContentSyncedDownloadInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "file_content_synced_download_info(com.dorterel.app.data.storage.database.models.FileContentSyncedDownloadInfoDb).\n Expected:\n" + infoFileContentSyncedDownloadInfo + "\n Found:\n" + existingFileContentSyncedDownloadInfo);
                }
                // The web sync table has the same key layout as the file sync table: bucketLocalId
                // at key position 1 and webContentLocalId at position 2.
                HashMap hashMap8 = new HashMap(3);
                hashMap8.put("webContentLocalId", new TableInfo.Column("webContentLocalId", "TEXT", true, 2, null, 1));
                hashMap8.put("bucketLocalId", new TableInfo.Column("bucketLocalId", "TEXT", true, 1, null, 1));
                hashMap8.put("onlineId", new TableInfo.Column("onlineId", "TEXT", true, 0, null, 1));
                HashSet hashSet15 = new HashSet(2);
                hashSet15.add(new TableInfo.ForeignKey("bucket_content", "CASCADE", "CASCADE", Arrays.asList("webContentLocalId"), Arrays.asList("contentLocalId")));
                hashSet15.add(new TableInfo.ForeignKey("web_content", "CASCADE", "CASCADE", Arrays.asList("webContentLocalId"), Arrays.asList("localId")));
                HashSet hashSet16 = new HashSet(0);
                TableInfo infoWebContentSyncedInfo = new TableInfo("web_content_synced_info", hashMap8, hashSet15, hashSet16);
                TableInfo existingWebContentSyncedInfo = TableInfo.read(supportSQLiteDatabase, "web_content_synced_info");
                if (!infoWebContentSyncedInfo.equals(existingWebContentSyncedInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "web_content_synced_info(com.dorterel.app.data.storage.database.models.WebContentSyncedInfoDb).\n Expected:\n" + infoWebContentSyncedInfo + "\n Found:\n" + existingWebContentSyncedInfo);
                }
                // user is expected with publicId as its sole key and a nullable name, and with no
                // foreign keys.
                HashMap hashMap9 = new HashMap(2);
                hashMap9.put("publicId", new TableInfo.Column("publicId", "TEXT", true, 1, null, 1));
                hashMap9.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                HashSet hashSet17 = new HashSet(0);
                HashSet hashSet18 = new HashSet(0);
                TableInfo infoUser = new TableInfo("user", hashMap9, hashSet17, hashSet18);
                TableInfo existingUser = TableInfo.read(supportSQLiteDatabase, "user");
                if (!infoUser.equals(existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.dorterel.app.data.storage.database.models.UserDb).\n Expected:\n" + infoUser + "\n Found:\n" + existingUser);
                }
                HashMap hashMap10 = new HashMap(3);
                // Here the key order is the reverse of the sync tables: userPublicId is at
                // position 1 and bucketLocalId at 2, matching PRIMARY KEY(userPublicId,
                // bucketLocalId).
                hashMap10.put("userPublicId", new TableInfo.Column("userPublicId", "TEXT", true, 1, null, 1));
                hashMap10.put("bucketLocalId", new TableInfo.Column("bucketLocalId", "TEXT", true, 2, null, 1));
                hashMap10.put("userRole", new TableInfo.Column("userRole", "TEXT", true, 0, null, 1));
                HashSet hashSet19 = new HashSet(1);
                hashSet19.add(new TableInfo.ForeignKey("bucket", "CASCADE", "CASCADE", Arrays.asList("bucketLocalId"), Arrays.asList("localId")));
                HashSet hashSet20 = new HashSet(0);
                TableInfo infoBucketUser = new TableInfo("bucket_user", hashMap10, hashSet19, hashSet20);
                TableInfo existingBucketUser = TableInfo.read(supportSQLiteDatabase, "bucket_user");
                if (!infoBucketUser.equals(existingBucketUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "bucket_user(com.dorterel.app.data.storage.database.models.BucketUserDb).\n Expected:\n" + infoBucketUser + "\n Found:\n" + existingBucketUser);
                }
                // file_content_user expects a single-column key and one cascading reference to
                // file_content. The web variant below references web_content instead.
                HashMap hashMap11 = new HashMap(2);
                hashMap11.put("contentLocalId", new TableInfo.Column("contentLocalId", "TEXT", true, 1, null, 1));
                hashMap11.put("userPublicId", new TableInfo.Column("userPublicId", "TEXT", false, 0, null, 1));
                HashSet hashSet21 = new HashSet(1);
                hashSet21.add(new TableInfo.ForeignKey("file_content", "CASCADE", "CASCADE", Arrays.asList("contentLocalId"), Arrays.asList("localId")));
                HashSet hashSet22 = new HashSet(0);
                TableInfo infoFileContentUser = new TableInfo("file_content_user", hashMap11, hashSet21, hashSet22);
                TableInfo existingFileContentUser = TableInfo.read(supportSQLiteDatabase, "file_content_user");
                if (!infoFileContentUser.equals(existingFileContentUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "file_content_user(com.dorterel.app.data.storage.database.models.FileContentUserDb).\n Expected:\n" + infoFileContentUser + "\n Found:\n" + existingFileContentUser);
                }
                HashMap hashMap12 = new HashMap(2);
                hashMap12.put("contentLocalId", new TableInfo.Column("contentLocalId", "TEXT", true, 1, null, 1));
                hashMap12.put("userPublicId", new TableInfo.Column("userPublicId", "TEXT", false, 0, null, 1));
                HashSet hashSet23 = new HashSet(1);
                hashSet23.add(new TableInfo.ForeignKey("web_content", "CASCADE", "CASCADE", Arrays.asList("contentLocalId"), Arrays.asList("localId")));
                HashSet hashSet24 = new HashSet(0);
                TableInfo infoWebContentUser = new TableInfo("web_content_user", hashMap12, hashSet23, hashSet24);
                TableInfo existingWebContentUser = TableInfo.read(supportSQLiteDatabase, "web_content_user");
                if (!infoWebContentUser.equals(existingWebContentUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "web_content_user(com.dorterel.app.data.storage.database.models.WebContentUserDb).\n Expected:\n" + infoWebContentUser + "\n Found:\n" + existingWebContentUser);
                }
                // Reached only when all twelve tables matched their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "635740397b143d02deb378e1387b6533", "9d44e8294412f9ece86c2b8e98805644");
        // The platform helper is configured with the context and database name from the Room
        // configuration, and with the RoomOpenHelper as its callback. A null name yields an
        // in-memory database.
        SupportSQLiteOpenHelper.Configuration.Builder configurationBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        configurationBuilder.name(configuration.name);
        configurationBuilder.callback(openHelper);
        // The configured factory creates the actual SQLite helper. It calls back into openHelper,
        // and through it the delegate above, when the database is created, upgraded or opened.
        return configuration.sqliteOpenHelperFactory.create(configurationBuilder.build());
    }

    /**
     * No automatic migrations are declared, so moving between schema versions relies on migrations
     * supplied in the configuration.
     */
    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * No auto-migration spec classes are needed, which matches the empty migration list above.
     */
    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each of the twelve DAO interfaces to the type converter classes its implementation
     * reports needing. Room uses this map to check that those converters were supplied when the
     * database was built.
     */
    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(BucketDao.class, BucketDaoImpl.getRequiredConverters());
        hashMap.put(WebContentDao.class, WebContentDaoImpl.getRequiredConverters());
        hashMap.put(FileContentDao.class, FileContentDaoImpl.getRequiredConverters());
        hashMap.put(FileContentSyncedInfoDao.class, FileContentSyncedInfoDaoImpl.getRequiredConverters());
        hashMap.put(FileContentSyncedUploadInfoDao.class, FileContentSyncedUploadInfoDaoImpl.getRequiredConverters());
        hashMap.put(FileContentSyncedDownloadInfoDao.class, FileContentSyncedDownloadInfoDaoImpl.getRequiredConverters());
        hashMap.put(WebContentSyncedInfoDao.class, WebContentSyncedInfoDaoImpl.getRequiredConverters());
        hashMap.put(BucketContentDao.class, BucketContentDaoImpl.getRequiredConverters());
        hashMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
        hashMap.put(BucketUserDao.class, BucketUserDaoImpl.getRequiredConverters());
        hashMap.put(FileContentUserDao.class, FileContentUserDaoImpl.getRequiredConverters());
        hashMap.put(WebContentUserDao.class, WebContentUserDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
