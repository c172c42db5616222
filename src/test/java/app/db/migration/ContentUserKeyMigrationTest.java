/*
 * Creates the version-11 content and content-user tables in memory through
 * BucketContentMigrationTest.inMemory, gives one file and one link two users each, runs
 * ContentUserKeyMigration on the open database, and then counts the users per content in both user
 * tables. The test checks only how many users remain, not which one.
 */
package app.db.migration;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContentUserKeyMigrationTest {

    /** The tables of schema 11 that the migration reads or rebuilds. */
    private static void createVersion11(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE file_content (filePath TEXT NOT NULL, fileSize INTEGER NOT NULL, fileName TEXT NOT NULL, mimeType TEXT, localId TEXT NOT NULL, createdAt INTEGER NOT NULL, previewImageUri TEXT, PRIMARY KEY(localId))");
        db.execSQL("CREATE TABLE web_content (title TEXT NOT NULL, url TEXT NOT NULL, providerDisplay TEXT, favIconUrl TEXT, localId TEXT NOT NULL, createdAt INTEGER NOT NULL, previewImageUri TEXT, PRIMARY KEY(localId))");
        // The composite key allows several users for one content, which the rows inserted below
        // depend on.
        db.execSQL("CREATE TABLE file_content_user (contentLocalId TEXT NOT NULL, userPublicId TEXT NOT NULL, PRIMARY KEY(contentLocalId, userPublicId), FOREIGN KEY (contentLocalId) REFERENCES file_content(localId) ON UPDATE CASCADE ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE web_content_user (contentLocalId TEXT NOT NULL, userPublicId TEXT NOT NULL, PRIMARY KEY(contentLocalId, userPublicId), FOREIGN KEY (contentLocalId) REFERENCES web_content(localId) ON UPDATE CASCADE ON DELETE CASCADE)");
    }

    /** A file and a link that two users each had on the device keep one user each after the update. */
    @Test
    public void contentsWithTwoUsersKeepOneUserEach() {
        SupportSQLiteOpenHelper helper = BucketContentMigrationTest.inMemory(11, ContentUserKeyMigrationTest::createVersion11);
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO file_content VALUES ('/f/a.jpg', 10, 'a.jpg', 'image/jpeg', 'f1', 1, NULL)");
        db.execSQL("INSERT INTO web_content VALUES ('Site', 'https://site.example', NULL, NULL, 'w1', 2, NULL)");
        // Two users for f1, allowed under the version-11 key of content and user together.
        db.execSQL("INSERT INTO file_content_user VALUES ('f1', 'user-a'), ('f1', 'user-b')");
        db.execSQL("INSERT INTO web_content_user VALUES ('w1', 'user-a'), ('w1', 'user-b')");

        ContentUserKeyMigration.instance.migrate(db);

        for (String table : new String[] {"file_content_user", "web_content_user"}) {
            // Grouping by content gives one row per content together with its remaining user
            // count.
            try (Cursor cursor = db.query("SELECT contentLocalId, COUNT(*) FROM " + table + " GROUP BY contentLocalId")) {
                // A single group means the one content is still there; the table name labels
                // whichever table fails.
                assertEquals(table, 1, cursor.getCount());
                cursor.moveToFirst();
                // A count of 1 means exactly one of the two users was kept for that content.
                assertEquals(table, 1, cursor.getInt(1));
            }
        }
        helper.close();
    }
}
