/*
 * Gives directories under the app's internal files directory, taken from the Context passed in.
 */
package app.content;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileStorage {
    public static final Companion Companion = new Companion(null);
    private final Context context;

    public FileStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Built by appending "/content/" to the files dir path. Nothing here creates the directory, so
     * it may not exist yet.
     */
    public final File getContentDir() {
        String path = this.context.getFilesDir().getPath();
        return new File(Intrinsics.stringPlus(path, "/content/"));
    }

    /**
     * The same base directory that getContentDir builds on.
     */
    public final File getFilesDir() {
        File filesDir = this.context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "context.filesDir");
        return filesDir;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
