/*
 * Returns the contentLocalId of the row the stored cursor is on, taking the value from that cursor
 * rather than from the argument. BucketPositionMigration uses it on bucket_content rows.
 */
package app.db.migration;

import android.database.Cursor;

final class ContentLocalIdReader extends ah.m_2<String> implements zg.l_2<Cursor, String> {
    final Cursor cursor;

    ContentLocalIdReader(
            Cursor cursor
    ) {
        super(1);
        this.cursor = cursor;
    }

    @Override
    public final String invoke(Cursor it) {
        ah.l_2.f(it, "it");

        return cursor.getString(cursor.getColumnIndex("contentLocalId"));
    }
}
