/*
 * Creates a FileContentManager, offered as a FileContentDeleter, from the FileUtil and
 * MediaExporter in the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import usecase.FileContentDeleter;
import usecase.FileContentManager;

import app.content.FileUtil;
import app.content.MediaExporter;

import org.koin.core.scope.Scope;

final class UploadSessionFactory extends Lambda<FileContentDeleter> implements Function2<Scope, xi.a_2, FileContentDeleter> {
    /**
     * Stateless, so one instance is shared.
     */
    public static final UploadSessionFactory INSTANCE = new UploadSessionFactory();

    UploadSessionFactory() {
        super(2);
    }

    @Override
    public final FileContentDeleter invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // FileUtil is looked up before MediaExporter. If either binding is missing, Koin throws
        // and no manager is built.
        return new FileContentManager((FileUtil) scope.get(Reflection.getOrCreateKotlinClass(FileUtil.class), null, null), (MediaExporter) scope.get(Reflection.getOrCreateKotlinClass(MediaExporter.class), null, null));
    }
}
