/*
 * Adds a type column to bucket with default NULL, so every existing bucket reads NULL. The ALTER
 * sits between the same database calls that bracket the other migrations' steps.
 */
package app.db.migration;

public final class BucketTypeMigration extends j1.b_2 {
    public static final BucketTypeMigration instance = new BucketTypeMigration();

    private BucketTypeMigration() {
        super(7, 8);
    }

    @Override
    public void a(m1.g_2 database) {
        ah.l_2.f(database, "database");

        database.j();

        database.s("ALTER TABLE bucket ADD COLUMN type TEXT DEFAULT NULL");

        database.N();
        database.e0();
    }
}
