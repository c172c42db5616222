/*
 * Common type for what a payload resolves to; the private constructor makes Ignored a single
 * shared instance meaning nothing to do.
 */
package app.live.notifications;

public interface NotificationResult {

    public static final class Ignored implements NotificationResult {
        public static final Ignored INSTANCE;

        static {
            Ignored ignored = new Ignored();
            INSTANCE = ignored;
        }

        private Ignored() {
        }
    }
}
