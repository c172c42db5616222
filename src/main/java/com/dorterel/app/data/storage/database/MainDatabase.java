/*
 * Declares the app's Room database: abstract accessors for each DAO, plus a companion that builds
 * one shared instance on first request. The companion's getDatabase is the entry point. It calls
 * buildDatabase under a lock, and buildDatabase registers a creation callback and the schema
 * migrations. When Room first creates the database, the callback inserts a preset unsorted bucket,
 * singleItemsBucket, on a background executor. That bucket object is built once in the static
 * initializer and handed out by getSingleItemsBucket.
 */
package com.dorterel.app.data.storage.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dorterel.app.data.storage.database.models.BucketDb;
import com.dorterel.app.domain.model.BucketType;

import app.bucket.dao.BucketContentDao;
import app.bucket.dao.BucketDao;
import app.bucket.dao.BucketUserDao;
import app.bucket.dao.FileContentDao;
import app.bucket.dao.FileContentSyncedDownloadInfoDao;
import app.bucket.dao.FileContentSyncedInfoDao;
import app.bucket.dao.FileContentSyncedUploadInfoDao;
import app.bucket.dao.FileContentUserDao;
import app.bucket.dao.UserDao;
import app.bucket.dao.WebContentDao;
import app.bucket.dao.WebContentSyncedInfoDao;
import app.bucket.dao.WebContentUserDao;

import app.collection.sync.BackgroundExecutor;

import app.db.migration.BucketContentMigration;
import app.db.migration.BucketPositionMigration;
import app.db.migration.BucketTypeMigration;
import app.db.migration.ContentCaptionMigration;
import app.db.migration.ContentUserKeyMigration;
import app.db.migration.ContentUserTableMigration;

import app.auth2.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.UUID;

public abstract class MainDatabase extends androidx.room.l0_2 {

    public static final Companion companion = new Companion(null);
    private static final BucketDb singleItemsBucket;
    /**
     * volatile, so a thread that sees a non-null value in the unlocked check of getDatabase also
     * sees the fully built database.
     */
    private static volatile MainDatabase instance;

    static {
        String singleItemsBucketId;
        // A random UUID made when the class loads, so the id differs between process runs; the
        // stored row keeps whichever id was current when the database was created.
        singleItemsBucketId = UUID.randomUUID().toString();
        String value = BucketType.Unsorted.INSTANCE.getValue();
        long currentTimeMillis = System.currentTimeMillis();
        // Name is fixed to "Single Items", the type comes from BucketType.Unsorted and the
        // timestamp is the class-load time; the remaining arguments are null, false or 0L.
        singleItemsBucket = new BucketDb(singleItemsBucketId, "Single Items", null, null, null, false, false, false, value, currentTimeMillis, 0L, null, null);
    }

    public abstract BucketContentDao getBucketDao();

    public abstract BucketDao getBucketContentDao();

    public abstract FileContentDao getFileContentDao();

    public abstract WebContentDao getWebDao();

    public abstract UserDao getWebContentSyncedInfoDao();

    public abstract WebContentUserDao getBucketContentSyncedInfoDao();

    public abstract FileContentUserDao getWebContentDao();

    public abstract BucketUserDao getContentDao();

    public abstract FileContentSyncedInfoDao getFileContentSyncedInfoDao();

    public abstract FileContentSyncedUploadInfoDao getFileContentSyncedUploadInfoDao();

    public abstract FileContentSyncedDownloadInfoDao getFileContentSyncedDownloadInfoDao();

    public abstract WebContentSyncedInfoDao getBucketSyncedInfoDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final MainDatabase buildDatabase(Context context, AppPreferences sharePreferenceManager) {
            // Uses the application context, so the stored singleton holds no shorter-lived
            // context, and passes "MainDatabase" as the database name. Room picks the registered
            // migrations by their start and end versions, not by the order of these addMigrations
            // calls.
            RoomDatabase roomDatabase = Room.databaseBuilder(context.getApplicationContext(), MainDatabase.class, "MainDatabase")
                    .addCallback(new RoomDatabase.Callback() {
                        // Seeds the single items bucket once the database has been created.
                        @Override
                        public void onCreate(SupportSQLiteDatabase db) {
                            super.onCreate(db);
                            // The insert is handed to BackgroundExecutor instead of running inside
                            // onCreate. It reaches the database through getDatabase and a DAO
                            // rather than through the raw db handle. invoke returns Unit because
                            // the task is typed as a Kotlin Function0.
                            BackgroundExecutor.execute(new Function0<Object>() {
                                public final void populateSingleItemsBucket() {
                                    MainDatabase.Companion companion = MainDatabase.companion;
                                    companion.getDatabase(context, sharePreferenceManager).getBucketContentDao().insertBucket(companion.getSingleItemsBucket());
                                }

                                @Override
                                public Object invoke() {
                                    populateSingleItemsBucket();
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    // No 9->10 migration: BucketContentMigration2 (built with the preferences) is not in the
                    // source tree, so a version 9 database finds no migration path.
                    }).addMigrations(BucketContentMigration.instance).addMigrations(BucketPositionMigration.instance).addMigrations(BucketTypeMigration.instance).addMigrations(ContentUserTableMigration.instance)
                    .addMigrations(ContentCaptionMigration.instance).addMigrations(ContentUserKeyMigration.instance).build();
            // The builder result is held as a RoomDatabase, so it is cast back to MainDatabase.
            return (MainDatabase) roomDatabase;
        }

        /**
         * Returns the same in-memory object on every call, so all callers share one BucketDb
         * instance.
         */
        public final BucketDb getSingleItemsBucket() {
            return MainDatabase.singleItemsBucket;
        }

        // Double-checked locking so that only one database instance is built.
        public final MainDatabase getDatabase(Context context, AppPreferences sharePreferenceManager) {
            // The first call's context and preferences decide how the database is built; once
            // instance is set, the arguments of later calls are ignored. Reading instance again
            // inside the lock stops a thread that waited on the lock from building a second copy.
            MainDatabase database = MainDatabase.instance;
            if (database == null) {
                synchronized (this) {
                    database = MainDatabase.instance;
                    if (database == null) {
                        database = MainDatabase.companion.buildDatabase(context, sharePreferenceManager);
                        MainDatabase.instance = database;
                    }
                }
            }
            return database;
        }
    }
}
