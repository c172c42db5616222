/*
 * Copies the content behind each URI string into the content directory from FileStorage and
 * describes each copy as a FileContent. Each copy destination is also recorded in pendingFiles.
 * That list keeps growing across calls to getFileContentsFromUris until clearPendingFiles empties
 * it.
 */
package usecase;

import ah.l_2;
import android.content.Context;
import android.net.Uri;
import app.content.FileStorage;
import app.content.FileUtil;
import com.dorterel.app.domain.model.FileContent;
import com.dorterel.app.domain.model.FileContentItem;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import og.s_2;
import kotlin.Unit;
import pg.o_2;
import kotlin.coroutines.Continuation;

public final class LocalFileContentSource implements FileContentsFromUrisUseCase {
    private final Context context;
    private final FileStorage directoryHelper;
    private final FileUtil fileUtil;
    /**
     * Holds destinations from every call, in the order they were made. This list is the state
     * shared by getFileContentsFromUris and clearPendingFiles.
     */
    private final List<FileUtil.SaveFileDestination> pendingFiles;

    public LocalFileContentSource(Context context, FileUtil fileUtil, FileStorage directoryHelper) {
        l_2.f(context, "providedContext");
        l_2.f(fileUtil, "fileUtil");
        l_2.f(directoryHelper, "directoryHelper");
        this.context = context;
        this.fileUtil = fileUtil;
        this.directoryHelper = directoryHelper;
        this.pendingFiles = new ArrayList();
    }

    @Override
    public Object clearPendingFiles(Continuation<? super Unit> continuation) {
        this.pendingFiles.clear();
        return s_2.a;
    }

    @Override
    public Object getFileContentsFromUris(List<String> list, boolean flag, Continuation<? super List<? extends FileContentItem>> continuation) throws java.io.IOException {
        Collection fileInfos = new ArrayList(o_2.q(list, 10));
        for (String uriString : list) {
            // The content directory is requested again for each URI, so each copy uses whatever
            // directory FileStorage reports at that moment.
            File contentDir = this.directoryHelper.getContentDir();
            Uri uri = Uri.parse(uriString);
            FileUtil fileUtil = this.fileUtil;
            Context context = this.context;
            l_2.e(uri, "uri");
            FileUtil.SaveFileDestination destination = fileUtil.copyUriStorage(context, uri, contentDir);
            // The destination is recorded before the copy runs. If copyUriToFile throws, the
            // destination stays in pendingFiles and the exception leaves the method, so no list is
            // returned.
            this.pendingFiles.add(destination);
            fileInfos.add(this.fileUtil.copyUriToFile(this.context, uri, destination));
        }
        Iterable<FileUtil.FileInfo> iterable = (List) fileInfos;
        // In the second pass, each FileInfo becomes a FileContent with a fresh random UUID as its
        // id, two null fields, and the path, size, name and MIME type from the copy. Two URIs give
        // two items with different ids, in input order. An empty URI list yields an empty list.
        Collection contents = new ArrayList(o_2.q(iterable, 10));
        for (FileUtil.FileInfo fileInfo : iterable) {
            String uuid = UUID.randomUUID().toString();
            l_2.e(uuid, "randomUUID().toString()");
            contents.add(new FileContent(uuid, null, null, fileInfo.getFilePath(), fileInfo.getSize(), fileInfo.getName(), fileInfo.getMimeType()));
        }
        return (List) contents;
    }
}
