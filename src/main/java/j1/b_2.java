package j1;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room Migration under its shrunk name: Room calls migrate, the project overrides a.
 */
public abstract class b_2 extends Migration {

    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(m1.g_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new m1.g_2(database));
    }
}
