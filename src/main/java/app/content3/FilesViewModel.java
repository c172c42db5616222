/*
 * Runs multi-file downloads and turns their progress into a single stream of one-shot Event
 * objects plus a loading flag. Each public action passes its file list to the downloader and adds
 * the returned LiveData as a source of the events mediator. Every state is forwarded as an event,
 * and updateLoading sets the flag from it. When a Finished state arrives, a follow-up event naming
 * the next step (duplicate, move or export) is emitted right after. onCleared cancels the
 * downloader.
 */
package app.content3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.MultiFileUploader;
import app.transfer.state.ContentActionState;
import app.ui.Event;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.FileContentRemote;

import java.util.List;

public final class FilesViewModel extends ViewModel {
    private final MultiFileUploader filesDownloader;
    /**
     * Merges every started download into one observable stream; each source's callback uses
     * setValue, which LiveData allows only on the main thread.
     */
    private final MediatorLiveData<Event<ContentActionState>> events = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public FilesViewModel(MultiFileUploader multiFileUploader) {
        this.filesDownloader = multiFileUploader;
    }

    /**
     * Observers get the Finished event first and the follow-up event second, because both setValue
     * calls run in that order in one callback; an observer that is inactive at that moment
     * receives only the later one. The cast only widens the type argument, which is erased at
     * runtime.
     */
    @SuppressWarnings("unchecked")
    private final void startDownload(List<FileContentRemote> list, Event<? extends ContentActionState> event) {
        this.events.addSource(this.filesDownloader.download(list), contentActionState -> {
            updateLoading(contentActionState);
            this.events.setValue(new Event<>(contentActionState));
            if (contentActionState instanceof ContentActionState.Finished) {
                this.events.setValue((Event<ContentActionState>) event);
            }
        });
    }

    /**
     * Forwards states and the follow-up event in the same order as startDownload; the
     * copy-after-download and move-after-download actions use this path.
     */
    @SuppressWarnings("unchecked")
    private final void startDownloadWithSuccess(List<FileContentRemote> list, Event<? extends ContentActionState> event) {
        this.events.addSource(this.filesDownloader.download(list), contentActionState -> {
            updateLoading(contentActionState);
            this.events.setValue(new Event<>(contentActionState));
            if (contentActionState instanceof ContentActionState.Finished) {
                this.events.setValue((Event<ContentActionState>) event);
            }
        });
    }

    // Loading ends once the action has finished, failed or been cleared.
    private final void updateLoading(ContentActionState contentActionState) {
        // Any other state, such as progress, sets the flag to true, so loading turns on with the
        // first update rather than when the action is requested.
        if (contentActionState instanceof ContentActionState.Finished
                || contentActionState instanceof ContentActionState.ContentActionFailure
                || contentActionState instanceof ContentActionState.Cleared) {
            this.loading.setValue(Boolean.FALSE);
        } else {
            this.loading.setValue(Boolean.TRUE);
        }
    }

    @Override // androidx.lifecycle.ViewModel
    protected void onCleared() {
        // Cancelling here stops the downloader's work, which would otherwise outlive the screen
        // that started it.
        this.filesDownloader.cancel();
        super.onCleared();
    }

    public final void copyFilesToBucket(BucketItem bucketItem, List<FileContentRemote> list) {
        startDownload(list, new Event<>(new ContentActionState.ContentReadyToDuplicate(bucketItem)));
    }

    public final void moveFilesToBucket(BucketItem bucketItem, List<FileContentRemote> list) {
        startDownload(list, new Event<>(new ContentActionState.ContentReadyToDuplicateIntoCreatedBucket(bucketItem)));
    }

    /**
     * The export event carries list2, which may hold any FileContentItem, including items that are
     * not remote and were not part of the downloaded list.
     */
    public final void downloadAndExport(List<FileContentRemote> list, List<? extends FileContentItem> list2) {
        this.events.addSource(this.filesDownloader.download(list), contentActionState -> {
            updateLoading(contentActionState);
            this.events.setValue(new Event<>(contentActionState));
            if (contentActionState instanceof ContentActionState.Finished) {
                this.events.setValue(new Event<>(new ContentActionState.ContentReadyToExport(list2)));
            }
        });
    }

    public final void copyFilesAfterDownload(BucketItem bucketItem, List<FileContentRemote> list) {
        startDownloadWithSuccess(list, new Event<>(new ContentActionState.ContentReadyToMove(bucketItem)));
    }

    public final void moveFilesAfterDownload(BucketItem bucketItem, List<FileContentRemote> list) {
        startDownloadWithSuccess(list, new Event<>(new ContentActionState.ContentReadyToMoveIntoCreatedBucket(bucketItem)));
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<Event<ContentActionState>> getEvents() {
        return this.events;
    }

    public final boolean isLoading() {
        Boolean value = getLoading().getValue();
        // Before any state arrives the value is null, so isLoading reports false.
        return value == null ? Boolean.FALSE : value;
    }
}
