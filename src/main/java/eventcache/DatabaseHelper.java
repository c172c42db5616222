package eventcache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the event store database: one "events" table with an auto id, the serialized event and
 * its creation time. One helper per database name.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final Map<String, DatabaseHelper> helpers = new HashMap<>();

    public static synchronized DatabaseHelper getInstance(Context context, String dbName) {
        DatabaseHelper helper = helpers.get(dbName);
        if (helper == null) {
            helper = new DatabaseHelper(context.getApplicationContext(), dbName);
            helpers.put(dbName, helper);
        }
        return helper;
    }

    private DatabaseHelper(Context context, String dbName) {
        super(context, dbName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT, eventData BLOB, dateCreated TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
