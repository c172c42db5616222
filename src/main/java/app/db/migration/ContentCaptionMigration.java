package app.db.migration;

/**
 * Adds a nullable caption column to file_content and web_content. Existing rows get NULL, so no
 * data is copied.
 */
public final class ContentCaptionMigration extends j1.b_2 {
    public static final ContentCaptionMigration instance = new ContentCaptionMigration();

    private ContentCaptionMigration() {
        super(10, 11);
    }

    private final void addFileContentCaption(m1.g_2 database) {
        // Foreign key enforcement is off only around the ALTER and is switched back on right after
        // it.
        disableForeignKeys(database);
        database.s(
                "ALTER TABLE file_content ADD COLUMN caption TEXT DEFAULT NULL"
        );
        enableForeignKeys(database);
    }

    private final void addWebContentCaption(m1.g_2 database) {
        disableForeignKeys(database);
        database.s(
                "ALTER TABLE web_content ADD COLUMN caption TEXT DEFAULT NULL"
        );
        enableForeignKeys(database);
    }

    private final void disableForeignKeys(m1.g_2 database) {
        database.s("PRAGMA foreign_keys=off");
    }

    private final void enableForeignKeys(m1.g_2 database) {
        database.s("PRAGMA foreign_keys=on");
    }

    @Override
    public void a(m1.g_2 database) {
        ah.l_2.f(database, "database");

        database.j();

        addFileContentCaption(database);
        addWebContentCaption(database);

        database.N();
        database.e0();
    }
}
