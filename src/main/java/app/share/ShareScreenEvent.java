/*
 * Base for share screen events; Idle is its one variant, a single shared instance built through a
 * private constructor.
 */
package app.share;

import runtime.ConstructorMarker;

public abstract class ShareScreenEvent {

    private ShareScreenEvent() {
    }

    public ShareScreenEvent(ConstructorMarker marker) {
        this();
    }

    public static final class Idle extends ShareScreenEvent {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }
}
