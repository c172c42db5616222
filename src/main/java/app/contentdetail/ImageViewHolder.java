/*
 * Shows an image file in a zoomable PhotoView. While the file is not downloaded, onBeforeDownload
 * preloads the item's preview image through Glide, shows it with a crossfade and then invokes a
 * callback that requests the download; without a preview URI that callback runs at once. The
 * download button invokes the same callback. Once the file is downloaded, bindContent hides the
 * unsupported container and loads the local file path.
 */
package app.contentdetail;

import android.view.View;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.live.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageViewHolder extends ContentViewHolder {
    /**
     * Each view is looked up once per holder and reused across every bind.
     */
    private final View unsupportedContainer = itemView.findViewById(R.id.viewUnsupportedViewContainer);
    private final PhotoView photoView = itemView.findViewById(R.id.viewPhotoView);
    private final Button downloadButton = itemView.findViewById(R.id.viewDownloadItemButton);

    public ImageViewHolder(View view) {
        super(view);
    }

    /**
     * The preview is preloaded as a File so the listener receives it, then shown by a second Glide
     * request. The callback runs only when that file arrives non-null, and on failure it never
     * runs.
     */
    private final void loadPreview(final FileContentItem fileContent, final Function1<? super ContentItem, Unit> callback) {
        if (fileContent.getPreviewImageUri() != null) {
            Glide.with(photoView)
                .asFile()
                .load(fileContent.getPreviewImageUri())
                .listener(
                    new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(GlideException error, Object model, Target<File> target, boolean isFirstResource) {
                            unsupportedContainer.setVisibility(View.VISIBLE);
                            // Returning false leaves Glide's normal failure handling in place
                            // after the unsupported container is shown.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource != null) {
                                DrawableTransitionOptions crossFade = new DrawableTransitionOptions().crossFade();
                                Glide.with(photoView).load(resource).transition(crossFade).into(photoView);
                                callback.invoke(fileContent);
                            }
                            // Returning true marks the resource as handled, so the preload target
                            // does not receive it; a null resource is also swallowed without
                            // invoking the callback.
                            return true;
                        }
                    }
                )
                .preload();
        } else {
            // No preview URI means there is nothing to wait for, so the download is requested
            // immediately.
            callback.invoke(fileContent);
        }
    }

    private static final void onDownloadClick(Function1 callback, FileContentItem fileContent, View view) {
        callback.invoke(fileContent);
    }

    @Override
    protected void bindContent(ContentItem contentItem) {
        // Hidden first, because a failed preview for this holder may have made it visible.
        unsupportedContainer.setVisibility(View.GONE);
        String filePath = ((FileContentItem) contentItem).getFilePath();
        DrawableTransitionOptions crossFade = new DrawableTransitionOptions().crossFade();
        Glide.with(photoView).load(filePath).placeholder(R.drawable.vd_unsupported_placeholder).transition(crossFade).into(photoView);
    }

    @Override
    protected void onBeforeDownload(ContentItem contentItem) {
        final FileContentItem fileContentItem = (FileContentItem) contentItem;
        // The lambda ignores its argument and always downloads the item captured here.
        Function1<ContentItem, Unit> callback = it -> {
            getContentDownloadCallback().download((FileContentItem) contentItem);
            return Unit.INSTANCE;
        };
        loadPreview(fileContentItem, callback);
        // After a failed preview, this button is the only path that invokes the callback.
        downloadButton.setOnClickListener((view) -> ImageViewHolder.onDownloadClick(callback, fileContentItem, view));
    }
}
