package yc;

/**
 * The non-fatal logger under the name the model classes use.
 */
public final class CaptionsEvent extends Logger2 {

    public final void logToCrashlytics(String message, Throwable error) {
        this.log(message, error);
    }
}
