/*
 * Implements BucketContentDao with SQL over the bucket_content table, plus a recent-items query
 * that merges file_content and web_content. Every method wraps its work in a Callable and hands
 * it, with the continuation, to i1.f_2: writes go through b with true and reads through a with
 * false. The fixed-SQL writes reuse statement objects built once in the constructor, and all
 * methods share the database field. deleteContents builds its SQL on each call because the number
 * of ids varies. Read queries are created and bound before their Callable runs, and the Callable
 * closes the cursor and calls r on the query in finally.
 */
package app.bucket.dao;

import android.database.Cursor;

import androidx.room.l0_2;

import com.dorterel.app.data.storage.database.models.BucketContentDb;
import com.dorterel.app.data.storage.database.models.RecentContentItemDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BucketContentDaoImpl implements BucketContentDao {
    /**
     * Shared by every method: it is passed to each Callable runner, brackets each write with e, D
     * and i, compiles the per-call delete, and runs the read queries.
     */
    private final l0_2 database;
    /**
     * Binds one BucketContentDb into the five placeholders of the INSERT in column order; only
     * insertContent uses it.
     */
    private final i1.g_2<BucketContentDb> insertionAdapter;
    /**
     * The three statement fields are built once with fixed SQL and reused on every call. A write
     * method gets a statement from the field with a, binds it, runs it, and passes it to f in
     * finally, so a failed run still reaches f.
     */
    private final i1.m_2 updatePositionStatement;
    private final i1.m_2 moveContentStatement;
    private final i1.m_2 deleteContentStatement;

    // This DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public BucketContentDaoImpl(l0_2 database) {
        this.database = database;
        this.insertionAdapter = new i1.g_2<BucketContentDb>(database) {
            @Override
            public String d() {
                // With INSERT OR ABORT, a row that breaks a table constraint makes this statement
                // fail and undoes only its own changes; the error then surfaces to the caller.
                return "INSERT OR ABORT INTO `bucket_content` (`bucketLocalId`,`contentLocalId`,`timestamp`,`type`,`position`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void g(m1.k_2 statement, BucketContentDb content) {
                if (content.getBucketLocalId() == null) {
                    statement.p0(1);
                } else {
                    statement.t(1, content.getBucketLocalId());
                }
                if (content.getContentLocalId() == null) {
                    statement.p0(2);
                } else {
                    statement.t(2, content.getContentLocalId());
                }
                statement.M(3, content.getTimestamp());
                if (content.getType() == null) {
                    statement.p0(4);
                } else {
                    statement.t(4, content.getType());
                }
                statement.M(5, content.getPosition());
            }
        };
        this.updatePositionStatement = new i1.m_2(database) {
            @Override
            public String d() {
                // The first placeholder is the new position, so updatePosition binds it at index 1
                // and the bucket and content ids at 2 and 3.
                return "UPDATE bucket_content SET position = ? WHERE bucketLocalId = ? AND contentLocalId = ?";
            }
        };
        this.moveContentStatement = new i1.m_2(database) {
            @Override
            public String d() {
                // Matches on contentLocalId alone, so every row with that content id, in whatever
                // bucket, gets the new bucket and position.
                return "UPDATE bucket_content SET bucketLocalId = ?, position = ? WHERE contentLocalId = ?";
            }
        };
        this.deleteContentStatement = new i1.m_2(database) {
            @Override
            public String d() {
                return "DELETE FROM bucket_content WHERE bucket_content.bucketLocalId = ? AND bucket_content.contentLocalId = ?";
            }
        };
    }

    @Override
    public Object deleteContent(final String bucketLocalId, final String contentLocalId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Both the bucket id at index 1 and the content id at index 2 must match, so the same
        // content id held in another bucket is left alone.
        return i1.f_2.b(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                m1.k_2 statement = BucketContentDaoImpl.this.deleteContentStatement.a();
                String bucketId = bucketLocalId;
                if (bucketId == null) {
                    statement.p0(1);
                } else {
                    statement.t(1, bucketId);
                }
                String contentId = contentLocalId;
                if (contentId == null) {
                    statement.p0(2);
                } else {
                    statement.t(2, contentId);
                }
                // D sits after w inside the try, so it is reached only when w returns normally; i
                // runs in finally either way, and the statement is then passed to f.
                BucketContentDaoImpl.this.database.e();
                try {
                    statement.w();
                    BucketContentDaoImpl.this.database.D();
                    return og.s_2.a;
                } finally {
                    BucketContentDaoImpl.this.database.i();
                    BucketContentDaoImpl.this.deleteContentStatement.f(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteContents(final String bucketLocalId, final List<String> contentLocalIds, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return i1.f_2.b(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The SQL is assembled per call because the IN list needs as many placeholders as
                // there are ids; with three ids the list holds three placeholders, filled at
                // indexes 2, 3 and 4.
                StringBuilder builder = k1.f_2.b();
                builder.append("DELETE FROM bucket_content WHERE bucket_content.bucketLocalId = ");
                builder.append("?");
                builder.append(" AND bucket_content.contentLocalId IN (");
                // One placeholder per content id.
                k1.f_2.a(builder, contentLocalIds.size());
                builder.append(")");
                m1.k_2 statement = BucketContentDaoImpl.this.database.f(builder.toString());
                String bucketId = bucketLocalId;
                if (bucketId == null) {
                    statement.p0(1);
                } else {
                    statement.t(1, bucketId);
                }
                // Starts at 2 because index 1 holds the bucket id. Each id, null or not, takes the
                // next index, so the bound values line up with the placeholders.
                int index = 2;
                for (String contentId : contentLocalIds) {
                    if (contentId == null) {
                        statement.p0(index);
                    } else {
                        statement.t(index, contentId);
                    }
                    index++;
                }
                // Unlike the fixed-SQL writes, this statement comes from database.f for this call
                // alone and is not passed to a field's f afterwards.
                BucketContentDaoImpl.this.database.e();
                try {
                    statement.w();
                    BucketContentDaoImpl.this.database.D();
                    return og.s_2.a;
                } finally {
                    BucketContentDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object findBucketIdByContent(String contentLocalId, kotlin.coroutines.Continuation<? super String> continuation) {
        // The query is built and bound before the Callable runs; the count argument 1 matches the
        // single placeholder in the SQL.
        final i1.l_2 query = i1.l_2.c("SELECT bucketLocalId FROM bucket_content WHERE contentLocalId = ?", 1);
        if (contentLocalId == null) {
            query.p0(1);
        } else {
            query.t(1, contentLocalId);
        }
        return i1.f_2.a(this.database, false, k1.c_2.a(), new Callable<String>() {
            @Override
            public String call() {
                Cursor cursor = k1.c_2.c(BucketContentDaoImpl.this.database, query, false, null);
                try {
                    // Only the first row is read, so no match, or a row whose bucketLocalId is
                    // null, gives null. The SQL has no ORDER BY, so if several rows share the
                    // content id, it does not fix which bucket id comes back.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                } finally {
                    cursor.close();
                    // r runs after close inside finally, so it follows even a read that threw.
                    query.r();
                }
            }
        }, continuation);
    }

    @Override
    public Object countContentInBucket(String bucketLocalId, kotlin.coroutines.Continuation<? super Integer> continuation) {
        final i1.l_2 query = i1.l_2.c("SELECT COUNT(*) FROM bucket_content WHERE bucketLocalId = ?", 1);
        if (bucketLocalId == null) {
            query.p0(1);
        } else {
            query.t(1, bucketLocalId);
        }
        return i1.f_2.a(this.database, false, k1.c_2.a(), new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor cursor = k1.c_2.c(BucketContentDaoImpl.this.database, query, false, null);
                try {
                    // COUNT(*) always returns one non-null row, so an empty bucket yields 0 rather
                    // than null.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    query.r();
                }
            }
        }, continuation);
    }

    @Override
    public Object moveContent(final String contentLocalId, final String newBucketLocalId, final int newPosition, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return i1.f_2.b(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                m1.k_2 statement = BucketContentDaoImpl.this.moveContentStatement.a();
                String bucketId = newBucketLocalId;
                if (bucketId == null) {
                    statement.p0(1);
                } else {
                    statement.t(1, bucketId);
                }
                // Binding follows the SQL order: new bucket at 1, position at 2, content id at 3
                // in the WHERE clause.
                statement.M(2, newPosition);
                String contentId = contentLocalId;
                if (contentId == null) {
                    statement.p0(3);
                } else {
                    statement.t(3, contentId);
                }
                BucketContentDaoImpl.this.database.e();
                try {
                    statement.w();
                    BucketContentDaoImpl.this.database.D();
                    return og.s_2.a;
                } finally {
                    BucketContentDaoImpl.this.database.i();
                    BucketContentDaoImpl.this.moveContentStatement.f(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updatePosition(final String bucketLocalId, final String contentLocalId, final int newPosition, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return i1.f_2.b(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                m1.k_2 statement = BucketContentDaoImpl.this.updatePositionStatement.a();
                statement.M(1, newPosition);
                String bucketId = bucketLocalId;
                if (bucketId == null) {
                    statement.p0(2);
                } else {
                    statement.t(2, bucketId);
                }
                String contentId = contentLocalId;
                if (contentId == null) {
                    statement.p0(3);
                } else {
                    statement.t(3, contentId);
                }
                BucketContentDaoImpl.this.database.e();
                try {
                    statement.w();
                    BucketContentDaoImpl.this.database.D();
                    return og.s_2.a;
                } finally {
                    BucketContentDaoImpl.this.database.i();
                    BucketContentDaoImpl.this.updatePositionStatement.f(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertContent(final BucketContentDb content, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return i1.f_2.b(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The adapter call sits between e and D like the statement writes. If the insert
                // aborts, the exception leaves the try before D, and i still runs.
                BucketContentDaoImpl.this.database.e();
                try {
                    BucketContentDaoImpl.this.insertionAdapter.h(content);
                    BucketContentDaoImpl.this.database.D();
                    return og.s_2.a;
                } finally {
                    BucketContentDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object getBucketContents(String bucketLocalId, kotlin.coroutines.Continuation<? super List<BucketContentDb>> continuation) {
        // ORDER BY position DESC returns the highest position first, so positions 0, 1 and 2 come
        // back as 2, 1, 0. The SQL gives rows with equal positions no fixed order.
        final i1.l_2 query = i1.l_2.c("SELECT * FROM bucket_content WHERE bucket_content.bucketLocalId = ? ORDER BY position DESC", 1);
        if (bucketLocalId == null) {
            query.p0(1);
        } else {
            query.t(1, bucketLocalId);
        }
        return i1.f_2.a(this.database, false, k1.c_2.a(), new Callable<List<BucketContentDb>>() {
            @Override
            public List<BucketContentDb> call() {
                Cursor cursor = k1.c_2.c(BucketContentDaoImpl.this.database, query, false, null);
                try {
                    // Column indexes are looked up by name because SELECT * returns columns in
                    // table order, not an order written here.
                    int bucketLocalIdIndex = k1.b_2.e(cursor, "bucketLocalId");
                    int contentLocalIdIndex = k1.b_2.e(cursor, "contentLocalId");
                    int timestampIndex = k1.b_2.e(cursor, "timestamp");
                    int typeIndex = k1.b_2.e(cursor, "type");
                    int positionIndex = k1.b_2.e(cursor, "position");
                    // The cursor's row count presizes the list; a bucket with no rows returns an
                    // empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String bucketId = cursor.isNull(bucketLocalIdIndex) ? null : cursor.getString(bucketLocalIdIndex);
                        String contentId = cursor.isNull(contentLocalIdIndex) ? null : cursor.getString(contentLocalIdIndex);
                        // timestamp and position are read as primitives with no isNull check,
                        // unlike the three string columns.
                        long timestamp = cursor.getLong(timestampIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        int position = cursor.getInt(positionIndex);
                        arrayList.add(new BucketContentDb(bucketId, contentId, timestamp, type, position));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.r();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRecentContent(int limit, int offset, kotlin.coroutines.Continuation<? super List<RecentContentItemDb>> continuation) {
        // UNION, not UNION ALL, drops rows that match in all three columns; the literal type
        // column keeps a file row and a web row apart even when their localId and createdAt match.
        // ORDER BY, LIMIT and OFFSET apply to the merged result, so limit 20 with offset 40
        // returns items 41 to 60, newest createdAt first.
        final i1.l_2 query = i1.l_2.c("\nSELECT localId, 'file' as type, createdAt \nFROM file_content \nUNION\nSELECT localId, 'web' as type, createdAt \nFROM web_content\nORDER BY createdAt DESC\nLIMIT ?\nOFFSET ?\n    ", 2);
        // limit fills the first placeholder and offset the second, matching their order in the
        // SQL.
        query.M(1, limit);
        query.M(2, offset);
        return i1.f_2.a(this.database, false, k1.c_2.a(), new Callable<List<RecentContentItemDb>>() {
            @Override
            public List<RecentContentItemDb> call() {
                Cursor cursor = k1.c_2.c(BucketContentDaoImpl.this.database, query, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by position: 0, 1 and 2 match localId, type and
                        // createdAt in the SELECT list.
                        String localId = cursor.isNull(0) ? null : cursor.getString(0);
                        String type = cursor.isNull(1) ? null : cursor.getString(1);
                        arrayList.add(new RecentContentItemDb(localId, type, cursor.getLong(2)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.r();
                }
            }
        }, continuation);
    }

    @Override
    public Object getBucketContentsLimited(String bucketLocalId, int limit, kotlin.coroutines.Continuation<? super List<BucketContentDb>> continuation) {
        // Works like getBucketContents but capped: with positions 0 to 9 and limit 3, it returns
        // positions 9, 8 and 7. In SQLite a negative limit means no cap.
        final i1.l_2 query = i1.l_2.c("SELECT * FROM bucket_content WHERE bucket_content.bucketLocalId = ? ORDER BY position DESC LIMIT ?", 2);
        if (bucketLocalId == null) {
            query.p0(1);
        } else {
            query.t(1, bucketLocalId);
        }
        query.M(2, limit);
        return i1.f_2.a(this.database, false, k1.c_2.a(), new Callable<List<BucketContentDb>>() {
            @Override
            public List<BucketContentDb> call() {
                Cursor cursor = k1.c_2.c(BucketContentDaoImpl.this.database, query, false, null);
                try {
                    // The mapping below repeats getBucketContents line for line, so a column
                    // change has to be made in both places.
                    int bucketLocalIdIndex = k1.b_2.e(cursor, "bucketLocalId");
                    int contentLocalIdIndex = k1.b_2.e(cursor, "contentLocalId");
                    int timestampIndex = k1.b_2.e(cursor, "timestamp");
                    int typeIndex = k1.b_2.e(cursor, "type");
                    int positionIndex = k1.b_2.e(cursor, "position");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String bucketId = cursor.isNull(bucketLocalIdIndex) ? null : cursor.getString(bucketLocalIdIndex);
                        String contentId = cursor.isNull(contentLocalIdIndex) ? null : cursor.getString(contentLocalIdIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        int position = cursor.getInt(positionIndex);
                        arrayList.add(new BucketContentDb(bucketId, contentId, timestamp, type, position));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.r();
                }
            }
        }, continuation);
    }
}
