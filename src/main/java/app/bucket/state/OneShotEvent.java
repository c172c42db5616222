/*
 * Two one-shot events, Confirmed and Dismissed, each a singleton INSTANCE under a field-free
 * abstract base. Because equals is not overridden, they compare by identity.
 */
package app.bucket.state;

import ah.g_2;

public abstract class OneShotEvent {
    private OneShotEvent() {
    }

    public OneShotEvent(g_2 marker) {
        this();
    }

    public static final class Confirmed extends OneShotEvent {
        public static final Confirmed INSTANCE = new Confirmed();

        private Confirmed() {
            super((g_2) null);
        }
    }

    public static final class Dismissed extends OneShotEvent {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super((g_2) null);
        }
    }
}
