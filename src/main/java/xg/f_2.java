/*
 * c deletes a file or a whole directory tree and is true only if everything went; e returns the
 * name's text after its last dot, or an empty string without one.
 */
package xg;

import java.io.File;

import kotlin.io.FilesKt;

/** kotlin.io.FilesKt under its shrunk name. */
public final class f_2 {
    private f_2() {
    }

    public static boolean c(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static String e(File file) {
        return FilesKt.getExtension(file);
    }
}
