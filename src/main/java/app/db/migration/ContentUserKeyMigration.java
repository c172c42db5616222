/*
 * Narrows file_content_user and web_content_user to one user per content. Each is rebuilt with
 * contentLocalId as the sole primary key and a nullable userPublicId. Each rebuild switches
 * foreign keys off, creates the _new table, copies the rows, drops the old table, renames the new
 * one into place, and switches foreign keys back on. a() rebuilds the file table first, then the
 * web table.
 */
package app.db.migration;

public final class ContentUserKeyMigration extends j1.b_2 {
    public static final ContentUserKeyMigration instance = new ContentUserKeyMigration();

    private ContentUserKeyMigration() {
        super(11, 12);
    }

    private final void enableForeignKeys(m1.g_2 database) {
        database.s("PRAGMA foreign_keys=on");
    }

    private final void rebuildFileContentUser(m1.g_2 database) {
        disableForeignKeys(database);
        // userPublicId becomes nullable here, unlike the NOT NULL column that
        // ContentUserTableMigration created.
        database.s(
                "CREATE TABLE file_content_user_new (contentLocalId TEXT NOT NULL, userPublicId TEXT, PRIMARY KEY(contentLocalId), FOREIGN KEY (contentLocalId) REFERENCES file_content(localId) ON UPDATE CASCADE ON DELETE CASCADE)"
        );
        // A content with two user rows would break the new single-column key, so only the first
        // row of each content is copied.
        database.s(
                "INSERT OR IGNORE INTO file_content_user_new (contentLocalId, userPublicId) SELECT contentLocalId, userPublicId FROM file_content_user"
        );
        // The drop follows the copy; reversing the two would lose every row.
        database.s("DROP TABLE file_content_user");
        database.s("ALTER TABLE file_content_user_new RENAME TO file_content_user");
        enableForeignKeys(database);
    }

    private final void rebuildWebContentUser(m1.g_2 database) {
        disableForeignKeys(database);
        database.s(
                "CREATE TABLE web_content_user_new (contentLocalId TEXT NOT NULL, userPublicId TEXT, PRIMARY KEY(contentLocalId), FOREIGN KEY (contentLocalId) REFERENCES web_content(localId) ON UPDATE CASCADE ON DELETE CASCADE)"
        );
        // Same rule as the file table: for a content linked to several users only one row is kept,
        // so (c1,u1) and (c1,u2) leave a single c1 row.
        database.s(
                "INSERT OR IGNORE INTO web_content_user_new (contentLocalId, userPublicId) SELECT contentLocalId, userPublicId FROM web_content_user"
        );
        database.s("DROP TABLE web_content_user");
        database.s("ALTER TABLE web_content_user_new RENAME TO web_content_user");
        enableForeignKeys(database);
    }

    private final void disableForeignKeys(m1.g_2 database) {
        database.s("PRAGMA foreign_keys=off");
    }

    @Override
    public void a(m1.g_2 database) {
        ah.l_2.f(database, "database");

        database.j();

        rebuildFileContentUser(database);
        rebuildWebContentUser(database);

        database.N();
        database.e0();
    }
}
