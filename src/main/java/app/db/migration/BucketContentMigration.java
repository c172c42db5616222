/*
 * Reshapes the schema around a new bucket_content link table. It adds bucket.inviteUrl, copies
 * content_bucket into bucket_content and tags each row as file or web content, rebuilds the
 * synced-info and content tables, and adds the user tables. a() runs these private steps in a
 * fixed order on the database it is given. The tagging ids are read from file_content and
 * web_content through this package's cursor iterator and reader classes, then spliced into IN
 * lists as quoted literals. The superclass gets (5, 6); BucketPositionMigration passes (6, 7) and
 * alters bucket_content, which exists only after this migration.
 */
package app.db.migration;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import pg.o_2;

public final class BucketContentMigration extends j1.b_2 {
    public static final BucketContentMigration instance = new BucketContentMigration();

    private BucketContentMigration() {
        super(5, 6);
    }

    /**
     * Existing bucket rows get NULL for inviteUrl, since the column has no default.
     */
    private final void addBucketInviteUrl(m1.g_2 database) {
        database.s(
                "ALTER TABLE bucket ADD COLUMN inviteUrl TEXT"
        );
    }

    private final void createBucketContent(m1.g_2 database) {
        // The type column defaults to 'type', so a row whose content id is in neither file_content
        // nor web_content keeps that value after the two UPDATEs below. The composite primary key
        // lets one content sit in many buckets but only once per bucket, and deleting a bucket
        // cascades to its rows here.
        database.s("CREATE TABLE bucket_content (bucketLocalId TEXT NOT NULL, contentLocalId TEXT NOT NULL, timestamp INTEGER NOT NULL, type TEXT NOT NULL DEFAULT 'type', PRIMARY KEY(bucketLocalId, contentLocalId), FOREIGN KEY (bucketLocalId) REFERENCES bucket(localId) ON UPDATE CASCADE ON DELETE CASCADE)");
        // The copy leaves type at its default, and it has to happen before content_bucket is
        // dropped at the end of this method.
        database.s("INSERT INTO bucket_content (bucketLocalId, contentLocalId, timestamp) SELECT bucketLocalId, contentLocalId, timestamp FROM content_bucket");

        // Both cursors are open at once; each is closed after its ids are collected.
        Cursor contentCursor = database.Y("SELECT * FROM file_content");
        Cursor webContentCursor = database.Y("SELECT * FROM web_content");

        // Tag each bucket entry as file or web content by looking up its content id.
        Iterable iterator = hh.l_2.x(
                hh.l_2.t(
                        hh.l_2.e(
                                new CursorRowIterator(
                                        contentCursor
                                )
                        ),
                        new CursorLocalIdReader(
                                contentCursor
                        )
                )
        );

        ArrayList fileContentsIds = new ArrayList<String>(o_2.q(iterator, 10));
        Iterator itemIterator = iterator.iterator();

        while (itemIterator.hasNext()) {
            // Each id is wrapped in single quotes with its inner quotes doubled so it can sit in a
            // SQL literal list. For example, ab'c becomes 'ab''c'. If the reader returns null,
            // String.valueOf turns it into the text null.
            fileContentsIds.add("'" + String.valueOf(itemIterator.next()).replace("'", "''") + "'");
        }

        contentCursor.close();

        Iterable iterator1 = hh.l_2.x(
                hh.l_2.t(
                        hh.l_2.e(
                                new WebCursorRowIterator(
                                        webContentCursor
                                )
                        ),
                        new WebCursorLocalIdReader(
                                webContentCursor
                        )
                )
        );

        ArrayList webContentsIds = new ArrayList<String>(o_2.q(iterator1, 10));
        Iterator item1Iator = iterator1.iterator();

        while (item1Iator.hasNext()) {
            webContentsIds.add("'" + String.valueOf(item1Iator.next()).replace("'", "''") + "'");
        }

        webContentCursor.close();

        // With ids a and b the set is ('a','b'). An empty table gives (), which SQLite accepts as
        // an empty IN list that matches nothing, so that UPDATE changes no rows.
        String fileContentsIdsSet = "(" + TextUtils.join(",", fileContentsIds) + ")";
        String webContentsIdsSet = "(" + TextUtils.join(",", webContentsIds) + ")";

        // The web UPDATE runs second, so an id found in both content tables ends up typed 'web'.
        database.s("UPDATE bucket_content SET type = 'file' WHERE contentLocalId IN " + fileContentsIdsSet);
        database.s("UPDATE bucket_content SET type = 'web' WHERE contentLocalId IN " + webContentsIdsSet);

        // Dropped only after its rows were copied above; only the three named columns carry over.
        database.s("DROP TABLE content_bucket");
    }

    /**
     * Splits the old file_content_synced_info. Its upload columns move to a new upload-info table,
     * and a download-info table starts empty. The synced-info table itself is rebuilt with only
     * the ids and onlineId plus a foreign key into bucket_content. file_content is rebuilt with an
     * added ownerUserPublicId column.
     */
    private final void rebuildFileContentTables(m1.g_2 database) {
        database.s("CREATE TABLE file_content_synced_upload_info (uploadInfoFileContentLocalId TEXT NOT NULL, uploadInfoBucketLocalId TEXT NOT NULL, amountOfChunks INTEGER NOT NULL, amountOfChunksUploaded INTEGER NOT NULL, uploadExpiresAt INTEGER NOT NULL, currentUploadId TEXT, PRIMARY KEY(uploadInfoBucketLocalId, uploadInfoFileContentLocalId), FOREIGN KEY(uploadInfoBucketLocalId, uploadInfoFileContentLocalId) REFERENCES file_content_synced_info(bucketLocalId, fileContentLocalId) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(uploadInfoFileContentLocalId) REFERENCES file_content(localId) ON UPDATE CASCADE ON DELETE CASCADE)");
        // This copy has to precede the drop of file_content_synced_info below, because the upload
        // columns exist only in that old table.
        database.s("INSERT INTO file_content_synced_upload_info (uploadInfoFileContentLocalId, uploadInfoBucketLocalId, amountOfChunks, amountOfChunksUploaded, uploadExpiresAt, currentUploadId) SELECT fileContentLocalId, bucketLocalId, amountOfChunks, amountOfChunksUploaded, uploadExpiresAt, currentUploadId FROM file_content_synced_info");
        // Created empty; no rows are copied into it.
        database.s("CREATE TABLE file_content_synced_download_info (downloadInfoFileContentLocalId TEXT NOT NULL, downloadInfoBucketLocalId TEXT NOT NULL, downloadUrl TEXT NOT NULL, previewUrl TEXT, previewWidth INTEGER, previewHeight INTEGER, PRIMARY KEY(downloadInfoBucketLocalId, downloadInfoFileContentLocalId), FOREIGN KEY (downloadInfoFileContentLocalId) REFERENCES file_content(localId) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY (downloadInfoBucketLocalId, downloadInfoFileContentLocalId) REFERENCES file_content_synced_info(bucketLocalId,fileContentLocalId) ON UPDATE CASCADE ON DELETE CASCADE)");
        // Rebuilt rather than altered because SQLite's ALTER TABLE cannot add a foreign key to an
        // existing table. The copy, drop and rename leave the new table under the old name, which
        // is the name the foreign keys of the two info tables above refer to.
        database.s("CREATE TABLE file_content_synced_info_new (fileContentLocalId TEXT NOT NULL, bucketLocalId TEXT NOT NULL, onlineId TEXT NOT NULL, PRIMARY KEY(bucketLocalId, fileContentLocalId), FOREIGN KEY(bucketLocalId, fileContentLocalId) REFERENCES bucket_content(bucketLocalId, contentLocalId) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(fileContentLocalId) REFERENCES file_content(localId) ON UPDATE CASCADE ON DELETE CASCADE)");
        database.s("INSERT INTO file_content_synced_info_new (fileContentLocalId, bucketLocalId, onlineId) SELECT fileContentLocalId, bucketLocalId, onlineId FROM file_content_synced_info");
        database.s("DROP TABLE file_content_synced_info");
        database.s("ALTER TABLE file_content_synced_info_new RENAME TO file_content_synced_info");
        database.s("CREATE TABLE file_content_new (filePath TEXT NOT NULL, fileSize INTEGER NOT NULL, fileName TEXT NOT NULL, mimeType TEXT, localId TEXT NOT NULL, createdAt INTEGER NOT NULL, previewImageUri TEXT, ownerUserPublicId TEXT, PRIMARY KEY(localId))");
        // ownerUserPublicId is not in the column list, so every copied row gets NULL there.
        database.s("INSERT INTO file_content_new (filePath, fileSize, fileName, mimeType, localId, createdAt, previewImageUri) SELECT filePath, fileSize, fileName, mimeType, localId, createdAt, previewImageUri FROM file_content");
        database.s("DROP TABLE file_content");
        database.s("ALTER TABLE file_content_new RENAME TO file_content");
    }

    private final void createUserTables(m1.g_2 database) {
        // Deleting a bucket cascades to its bucket_user rows; user rows are keyed by publicId
        // alone.
        database.s("CREATE TABLE user (publicId TEXT NOT NULL, name TEXT, PRIMARY KEY(publicId))");
        database.s("CREATE TABLE bucket_user (userPublicId TEXT NOT NULL, bucketLocalId TEXT NOT NULL, userRole TEXT NOT NULL, PRIMARY KEY(userPublicId, bucketLocalId), FOREIGN KEY (bucketLocalId) REFERENCES bucket(localId) ON UPDATE CASCADE ON DELETE CASCADE)");
    }

    /**
     * Same rebuild pattern as the file tables: the synced info gains a foreign key into
     * bucket_content, and web_content gains ownerUserPublicId, left NULL for copied rows.
     */
    private final void rebuildWebContentTables(m1.g_2 database) {
        database.s("CREATE TABLE web_content_synced_info_new (webContentLocalId TEXT NOT NULL, bucketLocalId TEXT NOT NULL, onlineId TEXT NOT NULL, PRIMARY KEY(bucketLocalId, webContentLocalId), FOREIGN KEY (bucketLocalId, webContentLocalId) REFERENCES bucket_content(bucketLocalId, contentLocalId) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY (webContentLocalId) REFERENCES web_content(localId) ON UPDATE CASCADE ON DELETE CASCADE)");
        database.s("INSERT INTO web_content_synced_info_new (webContentLocalId, bucketLocalId, onlineId) SELECT webContentLocalId, bucketLocalId, onlineId FROM web_content_synced_info");
        database.s("DROP TABLE web_content_synced_info");
        database.s("ALTER TABLE web_content_synced_info_new RENAME TO web_content_synced_info");
        database.s("CREATE TABLE web_content_new (title TEXT NOT NULL, url TEXT NOT NULL, providerDisplay TEXT, favIconUrl TEXT, localId TEXT NOT NULL, createdAt INTEGER NOT NULL, previewImageUri TEXT, ownerUserPublicId TEXT, PRIMARY KEY(localId))");
        database.s("INSERT INTO web_content_new (title, url, providerDisplay, favIconUrl, localId, createdAt, previewImageUri) SELECT title, url, providerDisplay, favIconUrl, localId, createdAt, previewImageUri FROM web_content");
        database.s("DROP TABLE web_content");
        database.s("ALTER TABLE web_content_new RENAME TO web_content");
    }

    @Override
    public void a(m1.g_2 database) {
        ah.l_2.f(database, "database");

        database.j();

        // createBucketContent runs before the two rebuilds, so bucket_content already holds its
        // rows when the rebuilt synced-info tables, which reference it, are filled.
        addBucketInviteUrl(database);
        createBucketContent(database);
        rebuildFileContentTables(database);
        rebuildWebContentTables(database);
        createUserTables(database);

        database.N();
        database.e0();
    }
}
