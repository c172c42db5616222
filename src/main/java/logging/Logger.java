package logging;

import android.util.Log;

/**
 * Writes to logcat. The static members take a tag; INSTANCE and injected
 * instances log under "Logger".
 */
public final class Logger {

    public static final Logger INSTANCE = new Logger();

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(Throwable throwable) {
        Log.e("Logger", String.valueOf(throwable.getMessage()), throwable);
    }

    public void log(String message) {
        Log.d("Logger", message);
    }

    public void e(String message, Throwable throwable) {
        Log.e("Logger", message, throwable);
    }
}
