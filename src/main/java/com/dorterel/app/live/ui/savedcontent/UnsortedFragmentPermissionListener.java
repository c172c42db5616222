/*
 * Handles a multi-permission check before saving content to the device. When all permissions are
 * granted, it narrows the content to remote files not yet downloaded. It downloads and saves those
 * through the fragment, or exports the full list when there are none. A null report or any denied
 * permission does nothing.
 */
package com.dorterel.app.live.ui.savedcontent;

import android.content.Context;

import app.ui.BaseMultiPermissionListener;

import com.karumi.dexter.MultiplePermissionsReport;
import com.dorterel.app.domain.model.FileContentRemote;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UnsortedFragmentPermissionListener extends BaseMultiPermissionListener {
    final Context context;
    /**
     * Elements may be of any type; only FileContentRemote ones are examined.
     */
    final List content;
    final UnsortedFragment fragment;

    public UnsortedFragmentPermissionListener(Context context, List content, UnsortedFragment fragment) {
        super(context);
        this.context = context;
        this.content = content;
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report != null && report.areAllPermissionsGranted()) {
            Iterable allContent = this.content;
            Collection remoteFiles = new ArrayList();
            for (Object element : allContent) {
                if (element instanceof FileContentRemote) {
                    remoteFiles.add(element);
                }
            }
            Iterable remoteContent = remoteFiles;
            // The second pass keeps only remote files whose isDownloaded is false.
            Collection notDownloaded = new ArrayList();
            for (Object element : remoteContent) {
                if (!((FileContentRemote) element).isDownloaded()) {
                    notDownloaded.add(element);
                }
            }
            List items = (List) notDownloaded;
            // Example: [downloaded remote A, undownloaded remote B, other item C] gives [B], so
            // download-and-save receives [B] plus all three items. An empty list, or one whose
            // remote files are all downloaded, goes to export.
            if (!items.isEmpty()) {
                UnsortedFragment.access$downloadAndSaveToDevice(this.fragment, items, this.content);
            } else {
                UnsortedFragment.access$getContentActionsViewModel(this.fragment).triggerExportContent(this.content);
            }
        }
    }
}
