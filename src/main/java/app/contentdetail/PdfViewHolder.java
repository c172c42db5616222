/*
 * Previews a PDF file as an image and offers an Open button. The constructor builds its own chain
 * of FileStorage, FileUtil and ContentMetadataHelper from the item view's context, plus a
 * ShareHelper. Once the file is downloaded, bindContent resolves the aspect ratio and binds the
 * ContentImageView. It then shows the Open button, which launches the file with ACTION_VIEW and
 * its MIME type. setupActions hides that button at the start of each bind.
 */
package app.contentdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.widgets.ContentImageView;

import app.content.FileStorage;
import app.content.FileUtil;
import app.content.UrlExtractor;
import app.content2.ContentMetadataHelper;
import app.ui.ContextExtensions;
import app.ui.ShareHelper;

public final class PdfViewHolder extends ContentViewHolder {
    private final ContentMetadataHelper thumbnailLoader;
    private final ShareHelper launcher;
    private final View openButton;
    private final ContentImageView previewImageView;

    /**
     * Every holder creates its own helper instances; nothing is shared between holders.
     */
    public PdfViewHolder(View view) {
        super(view);
        Context context = itemView.getContext();
        FileStorage fileStorage = new FileStorage(context);
        FileUtil fileUtil = new FileUtil(fileStorage);
        ContentMetadataHelper contentMetadataHelper = new ContentMetadataHelper(fileUtil);
        this.thumbnailLoader = contentMetadataHelper;
        UrlExtractor urlFilter = new UrlExtractor();
        ShareHelper shareHelper = new ShareHelper(urlFilter);
        this.launcher = shareHelper;
        View previewView = itemView.findViewById(R.id.viewPdfPreviewImage);
        this.previewImageView = (ContentImageView) previewView;
        View openView = itemView.findViewById(R.id.viewPdfOpenButton);
        this.openButton = openView;
    }

    /**
     * Opens the file the same way OpenFileViewHolder does: path to Uri, then an ACTION_VIEW launch
     * with the item's MIME type.
     */
    private final void openFile(FileContentItem fileContent) {
        Context context = itemView.getContext();
        Uri fileUri = ContextExtensions.getFileUri(context, fileContent.getFilePath());
        ShareHelper shareHelper = this.launcher;
        Context context2 = itemView.getContext();
        String action = Intent.ACTION_VIEW;
        String mimeType = fileContent.getMimeType();
        // mask 56: the three arguments passed as null take their default values
        ShareHelper.launchShareWithDefaults(shareHelper, context2, action, mimeType, null, null, null, fileUri, 56, null);
    }

    private final void bindPreview(final FileContentItem fileContent) {
        // An IOException is rethrown unchecked, so a failure here ends bindContent before the
        // preview is bound and before the Open button is shown.
        String aspectRatio; try { aspectRatio = this.thumbnailLoader.resolveAspectRatio(fileContent); } catch (java.io.IOException e) { throw new RuntimeException(e); }
        ContentImageView previewImageView = this.previewImageView;
        // mask 2: the boolean argument takes its default value
        ContentImageView.bindWithDefaults(previewImageView, fileContent, false, aspectRatio, 2, null);
        openButton.setVisibility(View.VISIBLE);
        // Captures this bind's item, so rebinding a reused holder replaces the target file.
        View.OnClickListener onOpenClickListener = new View.OnClickListener() {
            public final void onClick(View it) {
                PdfViewHolder.onOpenClick(PdfViewHolder.this, fileContent, it);
            }
        };
        openButton.setOnClickListener(onOpenClickListener);
    }

    private static final void onOpenClick(PdfViewHolder holder, FileContentItem fileContent, View view) {
        holder.openFile(fileContent);
    }

    @Override
    protected void bindContent(ContentItem contentItem) {
        bindPreview((FileContentItem)contentItem);
    }

    @Override
    protected void setupActions() {
        // Hidden until bindPreview runs, so a pending download never shows an Open button.
        openButton.setVisibility(View.GONE);
    }
}
