/*
 * Moves content ownership from the ownerUserPublicId columns into new file_content_user and
 * web_content_user tables, then rebuilds file_content and web_content without that column. a()
 * creates the link tables and copies the owners into them before rebuilding, because the rebuilt
 * content tables no longer have ownerUserPublicId to copy from. The rebuild renames each content
 * table to _tmp, creates a fresh table, copies the remaining columns and drops the _tmp table.
 * Foreign keys stay off for that whole sequence.
 */
package app.db.migration;

public final class ContentUserTableMigration extends j1.b_2 {
    public static final ContentUserTableMigration instance = new ContentUserTableMigration();

    private ContentUserTableMigration() {
        super(8, 9);
    }

    private final void createUserContentTables(m1.g_2 database) {
        // The composite key allows several users per content; ContentUserKeyMigration later
        // narrows this to one.
        database.s(
                "CREATE TABLE file_content_user (contentLocalId TEXT NOT NULL, userPublicId TEXT NOT NULL, PRIMARY KEY(contentLocalId, userPublicId), FOREIGN KEY (contentLocalId) REFERENCES file_content(localId) ON UPDATE CASCADE ON DELETE CASCADE)"
        );
        database.s(
                "CREATE TABLE web_content_user (contentLocalId TEXT NOT NULL, userPublicId TEXT NOT NULL, PRIMARY KEY(contentLocalId, userPublicId), FOREIGN KEY (contentLocalId) REFERENCES web_content(localId) ON UPDATE CASCADE ON DELETE CASCADE)"
        );
    }

    private final void rebuildContentTables(m1.g_2 database) {
        disableForeignKeys(database);

        // Renaming first frees the original names for the new tables.
        database.s("ALTER TABLE file_content RENAME TO file_content_tmp");
        database.s("ALTER TABLE web_content RENAME TO web_content_tmp");

        // createdAt and the nullable columns gain defaults here. ownerUserPublicId is left out, so
        // its values survive only in the user tables.
        database.s(
                "CREATE TABLE file_content (localId TEXT NOT NULL, createdAt INTEGER NOT NULL DEFAULT 0, previewImageUri TEXT DEFAULT NULL, filePath TEXT NOT NULL, fileSize INTEGER NOT NULL, fileName TEXT NOT NULL, mimeType TEXT DEFAULT NULL, PRIMARY KEY(localId))"
        );
        database.s(
                "INSERT INTO file_content (localId, createdAt, previewImageUri, filePath, fileSize, fileName, mimeType) SELECT localId, createdAt, previewImageUri, filePath, fileSize, fileName, mimeType FROM file_content_tmp"
        );
        database.s("DROP TABLE file_content_tmp");

        database.s(
                "CREATE TABLE web_content (localId TEXT NOT NULL, createdAt INTEGER NOT NULL DEFAULT 0, previewImageUri TEXT DEFAULT NULL, title TEXT NOT NULL, url TEXT NOT NULL, providerDisplay TEXT, favIconUrl TEXT, PRIMARY KEY(localId))"
        );
        database.s(
                "INSERT INTO web_content (localId, createdAt, previewImageUri, title, url, providerDisplay, favIconUrl) SELECT localId, createdAt, previewImageUri, title, url, providerDisplay, favIconUrl FROM web_content_tmp"
        );
        database.s("DROP TABLE web_content_tmp");

        enableForeignKeys(database);
    }

    private final void enableForeignKeys(m1.g_2 database) {
        database.s("PRAGMA foreign_keys=on");
    }

    private final void copyOwnersToUserTables(m1.g_2 database) {
        // Contents with a NULL owner get no link row.
        database.s("INSERT INTO file_content_user(contentLocalId, userPublicId) SELECT localId, ownerUserPublicId FROM file_content WHERE (ownerUserPublicId IS NOT NULL)");
        database.s("INSERT INTO web_content_user(contentLocalId, userPublicId) SELECT localId, ownerUserPublicId FROM web_content WHERE (ownerUserPublicId IS NOT NULL)");
    }

    private final void disableForeignKeys(m1.g_2 database) {
        database.s("PRAGMA foreign_keys=off");
    }

    @Override
    public void a(m1.g_2 database) {
        ah.l_2.f(database, "database");

        database.j();

        createUserContentTables(database);
        copyOwnersToUserTables(database);
        rebuildContentTables(database);

        database.N();
        database.e0();
    }
}
