/*
 * Follows a toggle action through idle, loading, done and reset states. Idle, Done and Reset are
 * shared singletons with identity equality. Loading carries a flag and compares by it, so
 * Loading(true) and Loading(false) are different states, while two Loading(true) objects are
 * equal.
 */
package app.bucket.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ToggleState {

    private ToggleState() {
    }

    // Called by the subclasses as super(null).
    public ToggleState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Idle extends ToggleState {

        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Done extends ToggleState {

        public static final Done INSTANCE = new Done();

        private Done() {
            super(null);
        }
    }

    public static final class Loading extends ToggleState {

        private final boolean loading;

        public Loading(boolean loading) {
            super(null);
            this.loading = loading;
        }

        public final boolean getLoading() {
            return this.loading;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Loading)) return false;
            Loading loading = (Loading) other;
            return this.loading == loading.loading;
        }

        public int hashCode() {
            // Maps true to 1 and false to 0, which agrees with equals.
            boolean loading = this.loading;
            if (loading) {
                return 1;
            }
            return loading ? 1 : 0;
        }

        public String toString() {
            // The loading field is printed under the label value=, so log text shows that label.
            return "Loading(value=" + this.loading + ')';
        }
    }

    public static final class Reset extends ToggleState {

        /**
         * This is the sole instance, reachable only through this field because the constructor is
         * private.
         */
        public static final ToggleState.Reset INSTANCE = new ToggleState.Reset();

        private Reset() {
            super(null);
        }
    }
}
