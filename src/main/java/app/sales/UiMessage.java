/*
 * Small set of purchase-outcome messages for the UI. Generic carries one string resource id, and
 * Popup carries a title id and a message id. Cancelled carries no data and has one shared
 * instance. Generic and Popup compare by value, while Cancelled keeps Object's identity equality.
 * Each nested subclass calls super(null), which resolves to the public constructor.
 */
package app.sales;

import ah.g_2;

public abstract class UiMessage {

    public static final class Generic extends UiMessage {
        private final int messageRes;

        public Generic(int i) {
            super(null);
            this.messageRes = i;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two Generic messages are equal exactly when they point at the same resource id.
            if (!(obj instanceof Generic) || this.messageRes != ((Generic) obj).messageRes) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The resource id itself serves as the hash.
            return this.messageRes;
        }

        @Override
        public String toString() {
            return "Generic(message=" + this.messageRes + ')';
        }
    }

    public static final class Cancelled extends UiMessage {
        /**
         * The constructor is private, so this is the only instance created here, and identity
         * comparison is enough to recognise it.
         */
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(null);
        }
    }

    public static final class Popup extends UiMessage {
        private final int messageRes;
        private final int titleRes;

        /**
         * The first argument is the title and the second is the message, matching the order
         * PurchaseErrorMapper passes them.
         */
        public Popup(int i, int i2) {
            super(null);
            this.titleRes = i;
            this.messageRes = i2;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Popup)) {
                return false;
            }
            Popup popup = (Popup) obj;
            if (this.titleRes == popup.titleRes && this.messageRes == popup.messageRes) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Title and message are combined as title*31+message; for example, title 2 and message
            // 3 give 65.
            return (this.titleRes * 31) + this.messageRes;
        }

        @Override
        public String toString() {
            return "Popup(title=" + this.titleRes + ", message=" + this.messageRes + ')';
        }
    }

    private UiMessage() {
    }

    /**
     * The argument is ignored; this constructor only chains to the private no-argument one.
     */
    public UiMessage(g_2 marker) {
        this();
    }
}
