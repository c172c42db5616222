/*
 * Adds bucket.operationVersion and a bucket_content.position column, then numbers each bucket's
 * content by timestamp. It first reads every bucket localId into a list and closes that cursor.
 * Then, for each bucket, it walks that bucket's bucket_content rows oldest first and issues one
 * UPDATE per row with a counter starting at 0. Each per-bucket cursor is closed in a finally
 * block, even when an UPDATE throws.
 */
package app.db.migration;

import android.database.Cursor;

import java.util.Iterator;
import java.util.List;

import pg.o_2;

public final class BucketPositionMigration extends j1.b_2 {
    public static final BucketPositionMigration instance = new BucketPositionMigration();

    private BucketPositionMigration() {
        super(6, 7);
    }

    @Override
    public void a(m1.g_2 database) {
        ah.l_2.f(database, "database");

        database.s("ALTER TABLE bucket ADD COLUMN operationVersion TEXT");
        // Existing rows get 0 until the loop below rewrites them.
        database.s("ALTER TABLE bucket_content ADD COLUMN position INTEGER DEFAULT 0 NOT NULL");

        Cursor bucketCursor = database.Y("SELECT * FROM bucket");

        List<String> bucketLocalIds;
        try {
        // The result is cast to a List here, so the bucket cursor is closed before any per-bucket
        // query or UPDATE starts.
        bucketLocalIds = (List<String>) hh.l_2.x(
                hh.l_2.t(
                        hh.l_2.e(
                                new BucketCursorIterator(
                                        bucketCursor
                                )
                        ),
                        new BucketLocalIdReader(
                                bucketCursor
                        )
                )
        );
        } finally {
            bucketCursor.close();
        }

        Iterator bucketLocalIdsItr = bucketLocalIds.iterator();

        while (bucketLocalIdsItr.hasNext()) {
            String bucketLocalId = (String) bucketLocalIdsItr.next();
            String quotedBucketLocalId = String.valueOf(bucketLocalId).replace("'", "''");

            // ORDER BY timestamp sets the numbering. For example, rows stamped 30, 10 and 20 get
            // positions 2, 0 and 1. Rows with equal timestamps are numbered in whatever order
            // SQLite returns them.
            Cursor contentCursor = database.Y("SELECT * FROM bucket_content WHERE bucketLocalId = '" + quotedBucketLocalId + "' ORDER BY timestamp");
            try {

            // Read lazily: each row's position is written while the cursor is still being walked.
            hh.i_2 contentLocalIds = hh.l_2.t(
                    hh.l_2.e(
                            new BucketContentCursorIterator(
                                    contentCursor
                            )
                    ),
                    new ContentLocalIdReader(
                            contentCursor
                    )
            );

            //foreach
            int position = 0;

            Iterator contentLocalIdsItr = contentLocalIds.iterator();

            while (contentLocalIdsItr.hasNext()) {
                Object item = contentLocalIdsItr.next();

                // position can be negative only if the counter wraps past Integer.MAX_VALUE.
                if (position < 0) {
                    o_2.p();
                }

                String contentLocalId = (String) item;
                String s = "UPDATE bucket_content SET position = " + position + " WHERE bucketLocalId = '" + quotedBucketLocalId + "' AND contentLocalId = '" + String.valueOf(contentLocalId).replace("'", "''") + "'";

                database.s(s);

                position++;
            }
            } finally {
                contentCursor.close();
            }
        }
    }
}
