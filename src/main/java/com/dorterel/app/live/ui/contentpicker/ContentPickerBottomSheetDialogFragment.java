/*
 * Bottom sheet that collects one piece of content and posts it to a ContentViewModel that is
 * shared with the activity. The sources are picked images or videos, any openable files, a photo
 * or video taken with the camera, or the clipboard text sent as text or as a web link. Each source
 * runs a Dexter permission check first. A listener then calls back through the static accessors to
 * start an activity. Its result returns through onActivityResult, keyed by request code. Every
 * submit pops the sheet and then posts the pick, along with the trimmed location argument.
 * Navigation arguments can also start the camera or a paste as soon as the view is created.
 */
package com.dorterel.app.live.ui.contentpicker;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import analytics.Analytics;

import app.base.BaseBottomSheet;
import app.bucket.state.ContentPick;
import app.clipboard.ClipboardTextReader;
import app.collection.sync.MimeTypeResolver;
import app.content.MediaExporter;
import app.content.UrlExtractor;
import app.resources.NavActions;
import app.shortcuts.ShortcutHelper;
import app.ui.BasePermissionListener;
import app.ui.PermissionSets;
import app.ui.dialogs.AlertDialogBuilder;
import app.ui.dialogs.AlertDialogKt;

import com.google.android.material.textview.MaterialTextView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.dorterel.app.live.R;
import com.dorterel.app.live.util.CameraUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import picker.ContentPickerArgs;
import picker.ContentPickerDirections;
import picker.ContentViewModel;

public final class ContentPickerBottomSheetDialogFragment extends BaseBottomSheet {

    public static final Companion Companion = new Companion();

    /**
     * Built in onCreate and read once in onViewCreated, so it exists before any view work.
     */
    private ClipboardTextReader clipboardHelper;
    /**
     * Created in onViewCreated; the result for request code 8000 reads the captured file's path
     * back from this object.
     */
    private CameraUtil cameraHelper;
    /**
     * Despite its name, this holds the navigation arguments parsed from the fragment's argument
     * bundle; the first read throws IllegalStateException if the fragment has no arguments.
     */
    private final NavArgsLazy viewModel = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(ContentPickerArgs.class),
            new FragmentArgumentsLazy(this)
    );
    /**
     * Trimmed location argument, sent as the second value with every analytics event and with
     * every posted content pick.
     */
    private final Lazy clipboardText;
    /**
     * Holds the enableCreateBucketOption argument and decides whether the upload options group is
     * shown.
     */
    private final Lazy clipboardAvailable;
    private final Lazy uploadService;
    private final Lazy fileUploader;
    private final Lazy bucketsViewModel;
    /**
     * Views keyed by resource id; filled by findCachedView and emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache29;

    public ContentPickerBottomSheetDialogFragment() {
        // The two Koin lookups use SYNCHRONIZED lazies; the view model and argument lazies use
        // NONE, which does no locking, so they must only be read from one thread.
        uploadService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ShortcutStoreLazy(
                this,
                null,
                null
        ));
        fileUploader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UploadManagerLazy(
                this,
                null,
                null
        ));
        bucketsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderLazy(
                this,
                null,
                null
        ));
        clipboardText = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ClipboardTextProvider(this)
        );
        clipboardAvailable = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ClipboardPasteProvider(this)
        );
        viewCache29 = new LinkedHashMap<>();
    }

    /**
     * The four static accessors let the listener classes in this package reach private methods of
     * the fragment.
     */
    public static final void showPhotoOrVideoDialog(ContentPickerBottomSheetDialogFragment fragment) {
        fragment.showPhotoOrVideoOptions();
    }

    public static final void requestCaptureWithPermissions(ContentPickerBottomSheetDialogFragment fragment,
            String mediaCaptureAction) {
        fragment.requestCapture(mediaCaptureAction);
    }

    public static final void startMediaPicker(ContentPickerBottomSheetDialogFragment fragment) {
        fragment.openMediaPicker();
    }

    public static final void captureWithCamera(ContentPickerBottomSheetDialogFragment fragment,
            String mediaCaptureAction) {
        fragment.captureWithCameraOrFail(mediaCaptureAction);
    }

    /**
     * Logs the tap, then opens bucket creation with the default (empty) bucket id. The sheet itself is not
     * popped here.
     */
    private final void navigateToBucketCreate() {
        Analytics.Companion.trackEvent(getService(), "bucket_create_tapped", getClipboardText(), null);

        NavDirections action = ContentPickerDirections.Companion.openCreateNewBucket$default(ContentPickerDirections.Companion, null, 1, null);

        FragmentKt.findNavController(this).navigate(action);
    }

    private final void showPhotoOrVideoOptions() {
        // requireContext throws if the fragment is not attached, so the dialog is only shown while
        // attached.
        Context context = requireContext();
        AlertDialogKt.alertDialog(context, new PhotoOrVideoDialog(this)).show();
    }

    private final void showErrorDialog(Context context, int message) {
        AlertDialogKt.alertDialog(context, new ErrorDialog(this, message)).show();
    }

    /**
     * Each getter casts its lazy's value, and the first call resolves the object.
     */
    private final ContentViewModel getBucketsViewModel() {
        return (ContentViewModel) bucketsViewModel.getValue();
    }

    private final boolean isClipboardAvailable() {
        return (boolean) clipboardAvailable.getValue();
    }

    private final String getClipboardText() {
        return (String) clipboardText.getValue();
    }

    private final MediaExporter getFileUploader() {
        return (MediaExporter) fileUploader.getValue();
    }

    private final ContentPickerArgs getViewModel() {
        return (ContentPickerArgs) viewModel.getValue();
    }

    private final UrlExtractor getUploadService() {
        return (UrlExtractor) uploadService.getValue();
    }

    private final void handleCapturedFile(File file) {
        // The pick is posted and the sheet popped before the export, so an export exception that
        // propagates afterwards still leaves the pick delivered.
        final Uri uri = Uri.fromFile(file);
        submitUri(uri);
        // From Android Q the file is exported through MediaExporter; on older versions the file
        // URI is only handed to the media scanner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String extension = FilesKt.getExtension(file);
            String mimeType = new MimeTypeResolver().getMimeType(extension);

            try {
                // The match is case-sensitive, and a null MIME type becomes "", so an extension
                // with no known type goes to exportCameraVideo; a type containing "image" goes to
                // exportCameraImage.
                if (StringsKt.contains(mimeType == null ? "" : mimeType, "image", false)) {
                    getFileUploader().exportCameraImage(file);
                } else {
                    getFileUploader().exportCameraVideo(file);
                }
            } catch (java.io.IOException e) {
                // MediaExporter declares IOException; it is passed on unchecked.
                throw new java.io.UncheckedIOException(e);
            }
        } else {
            getFileUploader().notifyMediaScanner(uri);
        }
    }

    private final void handlePickedIntent(Intent intent) {
        // Collects the clip items in order first, skipping null items and null URIs; duplicates
        // inside the ClipData are kept.
        final List uris = new ArrayList();
        ClipData cData = intent.getClipData();
        if (cData != null) {
            int count = cData.getItemCount();
            for (int i = 0; i < count; i++) {
                ClipData.Item item = cData.getItemAt(i);
                if (item != null) {
                    Uri uri = item.getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            }
        }
        Uri data = intent.getData();
        // The single-result data URI is added only if it is not already among the clip items.
        // Example: clip [A, B] with data A gives [A, B]; no clip and data C gives [C]; neither
        // gives an empty list, which is still posted and still closes the sheet.
        if (data != null && !uris.contains(data)) {
            uris.add(data);
        }

        submitUris(CollectionsKt.toList(uris));
    }

    private final void handleShortcut(String clipBoardContent) {
        // The camera flag takes precedence when both flags are set; with neither flag set, nothing
        // happens.
        if (getViewModel().getStartCamera()) {
            requestCapture(MediaStore.ACTION_IMAGE_CAPTURE);
        } else if (getViewModel().getStartPasteFromClipboard()) {
            pasteFromClipboard(clipBoardContent);
        }
    }

    private final void requestCapture(final String mediaCaptureAction) {
        // The result arrives in CameraPermissionListener, which captures only when every camera
        // permission is granted.
        Dexter.withContext(getContext())
                .withPermissions(PermissionSets.cameraPermissions())
                .withListener(new CameraPermissionListener(requireContext(), this, mediaCaptureAction))
                .check();
    }

    private final void openMediaPicker() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // The type string alone is not a single MIME type, so EXTRA_MIME_TYPES lists image and
        // video explicitly for pickers that honour it.
        pickIntent.setType("image/*, video/*");
        pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        // When the fragment has no activity, the picker is silently not started.
        if (getActivity() != null) {
            // Request code 9000 is shared with pickAnyFileWithOpenable, so results from both
            // pickers go through handlePickedIntent.
            startActivityForResult(pickIntent, 9000);
        }
    }

    private final void submitUri(Uri uri) {
        // All four submit methods pop the sheet first and then post a ContentPick that carries the
        // trimmed location.
        FragmentKt.findNavController(this).popBackStack();
        getBucketsViewModel().postContent(
                new ContentPick.ContentPickedUris(
                        CollectionsKt.listOf(uri),
                        getClipboardText()
                )
        );
    }

    private final void submitUris(List<? extends Uri> uris) {
        FragmentKt.findNavController(this).popBackStack();
        getBucketsViewModel().postContent(
                new ContentPick.ContentPickedUris(
                        uris,
                        getClipboardText()
                )
        );
    }

    private final void submitTextContent(String content) {
        FragmentKt.findNavController(this).popBackStack();
        getBucketsViewModel().postContent(
                new ContentPick.ContentPickedText(
                        content,
                        getClipboardText()
                )
        );
    }

    private final void submitPasteItem(final String url) {
        FragmentKt.findNavController(this).popBackStack();
        getBucketsViewModel().postContent(
                new ContentPick.ContentPickedWeb(
                        url,
                        getClipboardText()
                )
        );
    }

    private final void pasteFromClipboard(final String content) {
        // The paste shortcut is reported on every paste, whether it comes from a tap or from the
        // start flag.
        ShortcutHelper.INSTANCE.report(requireContext(), "shortcut_paste_id");
        UrlExtractor service = getUploadService();
        // Content goes out as text unless it is a web URL that is not a transfer URL. Example:
        // plain words are sent as text; a web URL that is a transfer URL is also sent as text; any
        // other web URL becomes a ContentPickedWeb.
        if (!service.isWebUrl(content) || service.isTransferUrl(content)) {
            submitTextContent(content);
        } else {
            submitPasteItem(content);
        }
    }

    private final void openCamera() {
        Analytics.Companion.trackEvent(getService(), "add_image_camera_tapped", getClipboardText(), null);
        // Camera permission is checked here and again in requestCapture after the user picks photo
        // or video.
        Dexter.withContext(getContext())
                .withPermissions(PermissionSets.cameraPermissions())
                .withListener(new PhotoOrVideoPermissionListener(requireContext(), this))
                .check();
    }

    private final void pickFile() {
        Analytics.Companion.trackEvent(getService(), "add_file_tapped", getClipboardText(), null);
        // Only a grant continues to the file picker.
        Dexter.withContext(getContext())
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new BasePermissionListener(getContext()) {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        pickAnyFileWithOpenable();
                    }
                }).check();
    }

    private final void pickImageOrVideo() {
        Analytics.Companion.trackEvent(getService(), "add_image_video_tapped", getClipboardText(), null);
        // A single permission goes through the multi-permission listener, which requires all
        // permissions in the report to be granted.
        List permissions = CollectionsKt.listOf(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        Dexter.withContext(getContext())
                .withPermissions(permissions)
                .withListener(new MediaPickerPermissionListener(requireContext(), this))
                .check();
    }

    private final void captureWithCameraOrFail(String mediaCaptureAction) {
        try {
            ShortcutHelper.INSTANCE.report(requireContext(), "shortcut_camera_id");
            // Request code 8000 is what onActivityResult uses to find the captured file.
            cameraHelper.launchCapture(8000, mediaCaptureAction);
        } catch (CameraUtil.UnmountedMediaException e) {
            showErrorDialog(requireContext(), R.string.fragment_base_buckets_bottom_sheet_dialog_unmounted_media_error);
        } catch (Exception e) {
            showErrorDialog(requireContext(), R.string.error_general_description);
        }
    }

    private final void pickAnyFileWithOpenable() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        if (getActivity() != null) {
            startActivityForResult(intent, 9000);
        }
    }

    private final void bindClipboardViews(String clipBoardContent) {
        // A blank or whitespace-only text leaves the clipboard group as the layout declares it;
        // this code only ever makes it visible.
        if (!StringsKt.isBlank(clipBoardContent)) {
            ((Group)this.findCachedView(R.id.fragment_base_buckets_bottom_sheet_dialog_clipboard_group)).setVisibility(View.VISIBLE);
            ((MaterialTextView)this.findCachedView(R.id.bottom_sheet_item_paste_text_view)).setText(clipBoardContent);
        }

        if (isClipboardAvailable()) {
            ((Group)findCachedView(R.id.fragment_base_buckets_bottom_sheet_dialog_upload_options_group)).setVisibility(View.VISIBLE);
        }

        // The click listeners are attached whether or not their groups are visible.
        findCachedView(R.id.bottom_sheet_item_images_and_videos_view).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {

            public final void onClick(View it) {
                pickImageOrVideo();
            }
        }));
        findCachedView(R.id.bottom_sheet_item_camera_view).setOnClickListener((View.OnClickListener)(
                new View.OnClickListener() {

                    public final void onClick(View it) {
                        openCamera();
                    }
                }
        ));
        findCachedView(R.id.bottom_sheet_item_files_view).setOnClickListener((View.OnClickListener)(
                new View.OnClickListener() {

                    public final void onClick(View it) {
                        pickFile();
                    }
                }
        ));
        findCachedView(
                R.id.bottom_sheet_item_paste_view).setOnClickListener((View.OnClickListener)(
                new View.OnClickListener() {

                    public final void onClick(View it) {
                        // Pastes the text read once at view creation, not the current clipboard.
                        pasteFromClipboard(clipBoardContent);
                    }
                }
        ));
        findCachedView(R.id.bottom_sheet_create_bucket_view).setOnClickListener((View.OnClickListener)(
                new View.OnClickListener() {

                    public final void onClick(View it) {
                        navigateToBucketCreate();
                    }
                }
        ));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 7000 and 9000 are picker results, 8000 is a camera capture
        if ((requestCode == 7000 ||
                        requestCode == 9000) && resultCode == Activity.RESULT_OK && intent != null) {
            handlePickedIntent(intent);
        } else if (requestCode == 8000 && resultCode == Activity.RESULT_OK) {
            handleCapturedFile(new File(cameraHelper.getCurrentPath()));
        } else if ((requestCode == 7000 || requestCode == 9000) && resultCode == Activity.RESULT_CANCELED) {
            // Only a cancelled picker is logged; a cancelled camera capture does nothing.
            Analytics.Companion.trackEvent(getService(), "add_content_cancelled", getClipboardText(), null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        ClipboardManager clipboardManager = ContextCompat.getSystemService(context, ClipboardManager.class);
        // Runs in onCreate, so the reader exists before onViewCreated calls readText.
        clipboardHelper = new ClipboardTextReader(clipboardManager, null, 2, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached to the container here; the fragment attaches the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_content_picker_bottom_sheet_dialog, container, false);
    }

    // Looks the view up once and keeps it for later calls
    public View findCachedView(int id) {
        // A null result is not cached, so a lookup made before the view exists returns null and is
        // retried on the next call.
        Map<Integer, View> cache = this.viewCache29;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            if (view == null) {
                return null;
            }

            cache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        this.viewCache29.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed keeps a recreated view from reusing views
        // of the old hierarchy.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created before handleShortcut, which may launch a capture at once.
        cameraHelper = new CameraUtil(this);
        String clipBoardContent = clipboardHelper.readText();

        // The views are bound before the shortcut runs, so the sheet is fully set up even when a
        // shortcut closes it right away.
        bindClipboardViews(clipBoardContent);
        handleShortcut(clipBoardContent);
    }

    private static final class PhotoOrVideoDialog extends Lambda implements Function1 {

        final ContentPickerBottomSheetDialogFragment fragment;

        PhotoOrVideoDialog(ContentPickerBottomSheetDialogFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object builder) {
            this.configure((AlertDialogBuilder) builder);
            return Unit.INSTANCE;
        }

        public final void configure(AlertDialogBuilder alertDialog) {
            alertDialog.setTitleRes(R.string.photo_or_video_dialog_title);
            // The selected index goes to CaptureOptionSelectedListener, where 0 means photo.
            alertDialog.setItems(R.array.photo_or_video_dialog_options, new CaptureOptionSelectedListener(fragment));
        }
    }

    private static final class ClipboardTextProvider extends Lambda<String> implements Function0<String> {

        final ContentPickerBottomSheetDialogFragment fragment;

        ClipboardTextProvider(ContentPickerBottomSheetDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final String invoke() {
            // A whitespace-only location becomes "".
            return StringsKt.trim(fragment.getViewModel().getLocation()).toString();
        }
    }

    private static final class ClipboardPasteProvider extends Lambda<Boolean> implements Function0<Boolean> {

        final ContentPickerBottomSheetDialogFragment fragment;

        ClipboardPasteProvider(ContentPickerBottomSheetDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Boolean invoke() {
            // Despite the class name, this returns the enableCreateBucketOption argument.
            return fragment.getViewModel().getEnableCreateBucketOption();
        }
    }

    public static NavDirections cameraDirection() {
        return Companion.getPhotoOptions();
    }

    public static NavDirections pasteDirection() {
        return Companion.getVideoOptions();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The two factories differ only in which of the first two flags is true; cameraDirection
         * returns this one and pasteDirection returns the other.
         */
        public final NavDirections getPhotoOptions() {
            // Mask 8: the location takes its default.
            return NavActions.ActionFactory.openContentPicker(NavActions.factory, true, false, false, null, 8, null);
        }

        public final NavDirections getVideoOptions() {
            return NavActions.ActionFactory.openContentPicker(NavActions.factory, false, true, false, null, 8, null);
        }

    }

    private static final class ErrorDialog extends Lambda implements Function1 {

        final ContentPickerBottomSheetDialogFragment fragment;
        final int message;

        ErrorDialog(ContentPickerBottomSheetDialogFragment fragment, int message) {
            super(1);
            this.fragment = fragment;
            this.message = message;
        }

        @Override
        public Object invoke(Object builder) {
            this.configure((AlertDialogBuilder) builder);
            return Unit.INSTANCE;
        }

        public final void configure(AlertDialogBuilder alertDialog) {
            // The title is resolved to text here, the message is passed as a resource id, and the
            // only button offered is OK.
            String title = this.fragment.getString(R.string.error_general_title);
            alertDialog.setTitleText(title);
            alertDialog.setMessageRes(this.message);
            alertDialog.addPositiveButtonOnly(R.string.alert_ok);
        }
    }
}
