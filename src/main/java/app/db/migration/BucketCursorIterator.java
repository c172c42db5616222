/*
 * Each call moves the bucket cursor one row and returns that same cursor, or null after the last
 * row. BucketPositionMigration pairs it with BucketLocalIdReader.
 */
package app.db.migration;

import android.database.Cursor;

final class BucketCursorIterator extends ah.m_2<Cursor> implements zg.a_2<Cursor> {
    final Cursor cursor;

    BucketCursorIterator(
            Cursor cursor
    ) {
        super(0);

        this.cursor = cursor;
    }

    @Override
    public final Cursor invoke() {
        return cursor.moveToNext() ? cursor : null;
    }
}
