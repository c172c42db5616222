package i1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * SharedSQLiteStatement under its shrunk name: the project overrides d, Room calls createQuery.
 */
public abstract class m_2 extends SharedSQLiteStatement {

    public m_2(RoomDatabase database) {
        super(database);
    }

    public abstract String d();

    @Override
    protected String createQuery() {
        return d();
    }

    public m1.k_2 a() {
        return new m1.k_2(acquire());
    }

    public void f(m1.k_2 statement) {
        release(statement.real);
    }
}
