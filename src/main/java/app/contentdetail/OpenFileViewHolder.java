/*
 * Shows an Open button for a file item. The button hands the file to another app as an ACTION_VIEW
 * launch with the item's MIME type. setupActions hides the button on every bind. bindContent shows
 * it only once the file is downloaded, wired to the current item.
 */
package app.contentdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.live.R;

import app.content.UrlExtractor;
import app.ui.ContextExtensions;
import app.ui.ShareHelper;

public final class OpenFileViewHolder extends ContentViewHolder {
    private final ShareHelper launcher;
    private final Button openButton;

    public OpenFileViewHolder(final View view) {
        super(view);
        launcher = new ShareHelper(new UrlExtractor());
        openButton = itemView.findViewById(R.id.viewOpenButton);
    }

    private final void openFile(final FileContentItem fileContent) {
        Context context = itemView.getContext();
        // The local file path is turned into a Uri through getFileUri before it is passed to the
        // launcher.
        Uri fileUri = ContextExtensions.getFileUri(context, fileContent.getFilePath());
        ShareHelper shareHelper = launcher;
        Context context2 = itemView.getContext();
        String action = Intent.ACTION_VIEW;
        String mimeType = fileContent.getMimeType();
        // mask 56: the three arguments passed as null take their default values
        ShareHelper.launchShareWithDefaults(shareHelper, context2, action, mimeType, null, null, null, fileUri, 56, null);
    }

    private final void bindOpenButton(final FileContentItem fileContent) {
        openButton.setVisibility(View.VISIBLE);
        // The listener captures this bind's item; a later bind replaces it, so a reused holder
        // opens the new file.
        openButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                OpenFileViewHolder.onOpenClick(OpenFileViewHolder.this, fileContent, it);
            }
        });
    }

    private static final void onOpenClick(OpenFileViewHolder holder, FileContentItem fileContent, View view) {
        holder.openFile(fileContent);
    }

    @Override
    protected void bindContent(ContentItem contentItem) {
        bindOpenButton((FileContentItem)contentItem);
    }

    @Override
    protected void setupActions() {
        // Runs before bindItem, so the button stays hidden while a download is pending and
        // reappears only through bindContent.
        openButton.setVisibility(View.GONE);
    }
}
