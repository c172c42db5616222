/*
 * Permission callback that, once every requested permission is granted, decides how the fragment's
 * visible contents are added to the bucket. It picks out the FileContentItem entries and also asks
 * the fragment to filter the same contents; if that filter yields anything, copying is queued with
 * both lists, otherwise the file items are added directly.
 */
package com.dorterel.app.live.ui.bucket;

import com.karumi.dexter.MultiplePermissionsReport;
import com.dorterel.app.domain.model.FileContentItem;

import common.BaseMultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public final class FileContentPermissionListener extends BaseMultiplePermissionsListener {
    final android.content.Context context;
    final BucketDetailFragment fragment;

    public FileContentPermissionListener(android.content.Context context, BucketDetailFragment fragment) {
        super(context);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // A null report or any denied permission ends here with no action.
        if (report == null || !report.areAllPermissionsGranted()) {
            return;
        }
        List filterFileContents = BucketDetailFragment.filterFileContents(fragment, BucketDetailFragment.getVisibleContents(fragment));
        Iterable contents = BucketDetailFragment.getVisibleContents(fragment);
        ArrayList result = new ArrayList();
        // For example, contents [FileContentItem a, other b] give files [a].
        for (Object element : contents) {
            if (element instanceof FileContentItem) {
                result.add(element);
            }
        }
        ArrayList files = result;
        if (!filterFileContents.isEmpty()) {
            BucketDetailFragment.queueCopyItems(fragment, filterFileContents, files);
        } else {
            BucketDetailFragment.addItemsToBucket(fragment, files);
        }
    }
}
