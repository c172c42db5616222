/*
 * Creates a timestamped file for a photo or a video and launches a camera intent from the fragment
 * with that file as its output. launchCapture picks the image or video file by action and turns it
 * into a URI. It then starts the activity for a result, so the caller reads getCurrentPath when
 * the result arrives. From Android 10 both kinds go to a camera folder under the app's files
 * directory. Earlier versions use the public Pictures or Movies folder after checking it is
 * mounted.
 */
package com.dorterel.app.live.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CameraUtil {
  public static final Companion Companion = new Companion(null);
  /**
   * Four-digit year, month and day, an underscore, then 24-hour time to the second, in the default
   * locale.
   */
  private static final String DATE_FORMAT = "yyyyMMdd_HHmmss";
  /**
   * Empty until the first file is created; each new capture file overwrites it.
   */
  private String currentPath;
  private final Fragment fragment;

  public CameraUtil(Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.fragment = fragment;
    this.currentPath = "";
  }

  /**
   * The name is "JPEG_", the timestamp and "_", then createTempFile adds unique characters and
   * ".jpg". Two captures in the same second therefore still get distinct files. A plain Exception
   * is thrown if the folder cannot be made.
   */
  private File createImageFile() throws Exception {
    String filename = "JPEG_" + new SimpleDateFormat(DATE_FORMAT,
        Locale.getDefault()).format(new Date()) + '_';
    File storageDirectory = getStorageDirectory(Environment.DIRECTORY_PICTURES);
    checkStorageMounted(storageDirectory);
    if (!storageDirectory.exists()) {
      boolean created = storageDirectory.mkdirs();
      if (!created) {
        throw new Exception();
      }

    }

    File createTempFile = File.createTempFile(filename, ".jpg",
        storageDirectory);
    String path = createTempFile.getPath();
    Intrinsics.checkNotNullExpressionValue(path, "it.path");
    // Recorded before the URI is built, so the path is kept even if launching later fails.
    setCurrentPath(path);
    Intrinsics.checkNotNullExpressionValue(createTempFile,
        "createTempFile(filename,\u2026ePath = it.path\n        }");
    return createTempFile;
  }

  /**
   * Same steps as createImageFile, with an "MP4_" prefix, a ".mp4" suffix and the Movies folder
   * before Android 10.
   */
  private File createVideoFile() throws Exception {
    String filename = "MP4_" + new SimpleDateFormat(DATE_FORMAT,
        Locale.getDefault()).format(new Date()) + '_';
    File storageDirectory = getStorageDirectory(Environment.DIRECTORY_MOVIES);
    checkStorageMounted(storageDirectory);
    if (!storageDirectory.exists()) {
      boolean created = storageDirectory.mkdirs();
      if (!created) {
        throw new Exception();
      }

    }

    File createTempFile = File.createTempFile(filename, ".mp4",
        storageDirectory);
    String path = createTempFile.getPath();
    Intrinsics.checkNotNullExpressionValue(path, "it.path");
    setCurrentPath(path);
    Intrinsics.checkNotNullExpressionValue(createTempFile,
        "createTempFile(filename,\u2026ePath = it.path\n        }");
    return createTempFile;
  }

  // From Android 10 on, captures go to app-private storage instead of the public media folders.
  private File getStorageDirectory(String directoryType) {
    // On Android 10 and later, directoryType is ignored, so images and videos share one folder.
    File file = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new File(Intrinsics.stringPlus(this.fragment.requireContext().getFilesDir().getPath(), "/camera/")) : Environment.getExternalStoragePublicDirectory(directoryType);
    Intrinsics.checkNotNullExpressionValue(file, "{\n            Environmen\u2026(directoryType)\n        }");
    return file;
  }

  /**
   * Only checked before Android 10, where the public folder is used. "mounted" is the value of
   * Environment.MEDIA_MOUNTED.
   */
  private void checkStorageMounted(File storageDirectory) throws CameraUtil.UnmountedMediaException {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      if (!Intrinsics.areEqual(Environment.getExternalStorageState(storageDirectory),
          "mounted")) {
        throw new CameraUtil.UnmountedMediaException();
      }

    }

  }

  public final String getCurrentPath() {
    return this.currentPath;
  }

  /**
   * If no activity handles the action, nothing happens: no file is created and currentPath is
   * unchanged. Any action other than ACTION_IMAGE_CAPTURE gets a video file. The result arrives
   * through the fragment with requestCode.
   */
  public final void launchCapture(int requestCode, String action)
      throws Exception {
    Intrinsics.checkNotNullParameter(action, "action");
    Intent takeCameraIntent = new Intent(action);
    if (takeCameraIntent.resolveActivity(this.fragment.requireContext().getPackageManager()) != null) {
      File capturedFile = Intrinsics.areEqual(action, MediaStore.ACTION_IMAGE_CAPTURE) ? createImageFile() : createVideoFile();
      Uri outputUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this.fragment.requireContext(), "com.dorterel.app.live.provider", capturedFile) : Uri.fromFile(capturedFile);
      Intrinsics.checkNotNullExpressionValue(outputUri, "{\n                FilePr\u2026          )\n            }");
      takeCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
      this.fragment.startActivityForResult(takeCameraIntent, requestCode);
    }

  }

  public final void setCurrentPath(String currentPath) {
    Intrinsics.checkNotNullParameter(currentPath, "<set-?>");
    this.currentPath = currentPath;
  }

  /**
   * Holds no state. The date pattern is a static field of CameraUtil.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }

  /**
   * Thrown by checkStorageMounted before Android 10 and passed up through launchCapture.
   */
  public static final class UnmountedMediaException extends Exception {
  }

}
