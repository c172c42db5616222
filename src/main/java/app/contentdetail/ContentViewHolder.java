/*
 * Base holder for one content item in a RecyclerView. bind stores the item and the download
 * callback, then calls setupActions and bindItem. bindItem decides what to show. A FileContentItem
 * that is not downloaded goes to onBeforeDownload and then callback.download. A downloaded file,
 * or any other item, goes to bindContent. Subclasses fill in bindContent and may override
 * setupActions, onBeforeDownload and onRelease.
 */
package app.contentdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;

import app.download.ContentDownloadCallback;

/**
 * Base class for the preview of a [ContentItem].
 * Binding goes through bind; onRelease is called from [cancelDownload].
 */
public abstract class ContentViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    protected ContentDownloadCallback contentDownloadCallback;
    protected ContentItem contentItem;

    public ContentViewHolder(View view) {
        super(view);
    }

    /**
     * Both fields are assigned first because setupActions and bindItem read them through the
     * getters; swapping the order would make a reused holder act on its previous item.
     */
    public final void bind(ContentItem content, ContentDownloadCallback contentDownloadCallback) {
        setContentItem(content);
        setContentDownloadCallback(contentDownloadCallback);
        setupActions();
        bindItem();
    }

    protected void onRelease() {
    }

    protected abstract void bindContent(ContentItem contentItem);

    protected void onBeforeDownload(ContentItem contentItem) {
    }

    protected final ContentDownloadCallback getContentDownloadCallback() {
        return this.contentDownloadCallback;
    }

    protected final ContentItem getContentItem() {
        return this.contentItem;
    }

    protected void setupActions() {
    }

    /**
     * For a file item the callback must already be set by bind, since it is read here without a
     * null check; a non-file item skips the cancel and only runs onRelease.
     */
    public final void cancelDownload() {
        if (getContentItem() instanceof FileContentItem) {
            getContentDownloadCallback().cancel((FileContentItem) getContentItem());
        }
        onRelease();
    }

    public final void bindItem() {
        if (getContentItem() instanceof FileContentItem) {
            final FileContentItem fileItem = (FileContentItem) getContentItem();
            // isDownloaded is checked on every call, so calling bindItem again once the file is
            // present leads to bindContent instead of another download request.
            if (fileItem.isDownloaded()) {
                bindContent(getContentItem());
            } else {
                onBeforeDownload(getContentItem());
                getContentDownloadCallback().download(fileItem);
            }
        } else {
            bindContent(getContentItem());
        }
    }

    protected final void setContentDownloadCallback(ContentDownloadCallback callback) {
        this.contentDownloadCallback = callback;
    }

    protected final void setContentItem(ContentItem item) {
        this.contentItem = item;
    }

    /**
     * Holds no members and its constructor is private, so the static Companion field is its only
     * instance.
     */
    public static final class Companion {

        private Companion() {
        }
    }
}
