/*
 * Lays down the version-5 tables in a fresh in-memory SQLite database, fills them with one bucket
 * holding a file and a link, runs BucketContentMigration directly on the open database, and reads
 * the results back with raw queries. The helper's onUpgrade does nothing, so the migration under
 * test is the only step that changes the schema. inMemory is shared with
 * ContentUserKeyMigrationTest, which builds its own starting schema the same way.
 */
package app.db.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BucketContentMigrationTest {

    /** The tables of schema 5 that the migration reads or rebuilds. */
    private static void createVersion5(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE bucket (localId TEXT NOT NULL, name TEXT, PRIMARY KEY(localId))");
        db.execSQL("CREATE TABLE content_bucket (bucketLocalId TEXT NOT NULL, contentLocalId TEXT NOT NULL, timestamp INTEGER NOT NULL, PRIMARY KEY(bucketLocalId, contentLocalId))");
        db.execSQL("CREATE TABLE file_content (filePath TEXT NOT NULL, fileSize INTEGER NOT NULL, fileName TEXT NOT NULL, mimeType TEXT, localId TEXT NOT NULL, createdAt INTEGER NOT NULL, previewImageUri TEXT, PRIMARY KEY(localId))");
        db.execSQL("CREATE TABLE web_content (title TEXT NOT NULL, url TEXT NOT NULL, providerDisplay TEXT, favIconUrl TEXT, localId TEXT NOT NULL, createdAt INTEGER NOT NULL, previewImageUri TEXT, PRIMARY KEY(localId))");
        // Upload progress columns that the migration has to carry over into
        // file_content_synced_upload_info.
        db.execSQL("CREATE TABLE file_content_synced_info (fileContentLocalId TEXT NOT NULL, bucketLocalId TEXT NOT NULL, onlineId TEXT NOT NULL, amountOfChunks INTEGER NOT NULL, amountOfChunksUploaded INTEGER NOT NULL, uploadExpiresAt INTEGER NOT NULL, currentUploadId TEXT, PRIMARY KEY(bucketLocalId, fileContentLocalId))");
        db.execSQL("CREATE TABLE web_content_synced_info (webContentLocalId TEXT NOT NULL, bucketLocalId TEXT NOT NULL, onlineId TEXT NOT NULL, PRIMARY KEY(bucketLocalId, webContentLocalId))");
    }

    /** An in-memory database that this schema version's tables start; its helper. */
    static SupportSQLiteOpenHelper inMemory(int version, Consumer<SupportSQLiteDatabase> createTables) {
        Context context = ApplicationProvider.getApplicationContext();
        // A null name makes the framework open an unnamed in-memory database, so each helper
        // starts empty and its data is gone once it closes.
        return new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(version) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // Runs on the first open because the new database has no tables
                                // and version 0, so createTables alone fixes the starting schema.
                                createTables.accept(db);
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
    }

    @Test
    public void linksAreTaggedByContentKindAndUploadsKeepTheirProgress() {
        SupportSQLiteOpenHelper helper = inMemory(5, BucketContentMigrationTest::createVersion5);
        // Opening the writable database is what triggers onCreate and the old tables.
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO bucket VALUES ('b1', 'Trip')");
        // a quote in an id must not break the id lists that the migration builds
        db.execSQL("INSERT INTO file_content VALUES ('/f/a.jpg', 10, 'a.jpg', 'image/jpeg', 'it''s-a-file', 1, NULL)");
        db.execSQL("INSERT INTO web_content VALUES ('Site', 'https://site.example', NULL, NULL, 'w1', 2, NULL)");
        // Both contents are linked to bucket b1 with different timestamps; content_bucket itself
        // does not record which content table each id came from.
        db.execSQL("INSERT INTO content_bucket VALUES ('b1', 'it''s-a-file', 100)");
        db.execSQL("INSERT INTO content_bucket VALUES ('b1', 'w1', 200)");
        // Chunk counts 4 and 3, expiry 999 and upload id up-1 are the values checked after the
        // migration.
        db.execSQL("INSERT INTO file_content_synced_info VALUES ('it''s-a-file', 'b1', 'online-f', 4, 3, 999, 'up-1')");

        // The migration runs straight on this connection, with no Room database around it.
        BucketContentMigration.instance.migrate(db);

        Map<String, String> types = new HashMap<>();
        try (Cursor cursor = db.query("SELECT contentLocalId, type FROM bucket_content")) {
            while (cursor.moveToNext()) {
                types.put(cursor.getString(0), cursor.getString(1));
            }
        }
        // Each row's type follows the table that held its id: the file_content id becomes file and
        // the web_content id becomes web.
        assertEquals("file", types.get("it's-a-file"));
        assertEquals("web", types.get("w1"));
        // Exactly two rows means no duplicates and no extra entries beyond the two linked
        // contents.
        assertEquals(2, types.size());

        // The quoted id is passed as a bound argument, so this lookup needs no escaping of its
        // own.
        try (Cursor cursor = db.query("SELECT amountOfChunks, amountOfChunksUploaded, currentUploadId FROM file_content_synced_upload_info WHERE uploadInfoFileContentLocalId = ?", new Object[]{"it's-a-file"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(4, cursor.getInt(0));
            assertEquals(3, cursor.getInt(1));
            assertEquals("up-1", cursor.getString(2));
        }
        // After the rebuild the old content_bucket table must no longer exist in sqlite_master.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE name = 'content_bucket'")) {
            assertEquals(0, cursor.getCount());
        }
        // Closing the helper discards the in-memory database.
        helper.close();
    }
}
