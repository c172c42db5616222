package yc;

import android.util.Log;

/**
 * Reports non-fatal errors. Crashlytics is not part of this build, so they go to the Android log.
 */
public class Logger2 {
    private static final String TAG = "NonFatal";

    public static final Logger2 INSTANCE = new Logger2();

    public final void log(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void logError(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    public final void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
