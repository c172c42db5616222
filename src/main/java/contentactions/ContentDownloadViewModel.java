package contentactions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.ui.Event;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.FileContentRemote;

import java.util.List;

import transfer.DownloadEvent;

/**
 * Downloads remote files before a move, duplicate or save to device. Progress and the follow-up
 * step come back through getDownloadEvents; getActionsEnabled is false while a download runs.
 */
public abstract class ContentDownloadViewModel extends ViewModel {

    public abstract LiveData<Event<DownloadEvent>> getDownloadEvents();

    public abstract LiveData<Boolean> getActionsEnabled();

    public abstract void downloadThenMove(BucketItem bucket, List<FileContentRemote> contents);

    public abstract void downloadThenMoveAndSync(BucketItem bucket, List<FileContentRemote> contents);

    public abstract void downloadThenDuplicate(BucketItem bucket, List<FileContentRemote> contents);

    public abstract void downloadThenDuplicateAndSync(BucketItem bucket, List<FileContentRemote> contents);

    public abstract void downloadThenSaveToDevice(List<FileContentRemote> remoteContents,
            List<? extends FileContentItem> contents);
}
