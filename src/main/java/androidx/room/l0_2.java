package androidx.room;

/**
 * RoomDatabase under its shrunk name, with the shrunk transaction members the DAOs call.
 */
public abstract class l0_2 extends RoomDatabase {

    public void d() {
        assertNotSuspendingTransaction();
    }

    public void e() {
        beginTransaction();
    }

    public void D() {
        setTransactionSuccessful();
    }

    public void i() {
        endTransaction();
    }

    public m1.k_2 f(String sql) {
        return new m1.k_2(compileStatement(sql));
    }
}
