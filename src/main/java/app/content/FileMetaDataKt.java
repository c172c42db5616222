/*
 * Reads metadata for a content item's file by delegating to FileUtilsKt.extractMetaData, so a
 * missing or unreadable file yields Invalid instead of throwing.
 */
package app.content;

import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.metadata.FileMetaData;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileMetaDataKt {
    public static final FileMetaData readFileMetaData(FileContentItem fileContentItem) {
        Intrinsics.checkNotNullParameter(fileContentItem, "<this>");
        return FileUtilsKt.extractMetaData(new File(fileContentItem.getFilePath()));
    }
}
