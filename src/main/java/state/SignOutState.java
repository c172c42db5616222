package state;

/**
 * Outcome of a sign-out as the settings screen reacts to it. The states carry no data and compare
 * by identity.
 */
public abstract class SignOutState {
    private SignOutState() {
    }

    public static final class SignedOut extends SignOutState {
        public static final SignedOut INSTANCE = new SignedOut();

        private SignedOut() {
        }
    }

    public static final class SessionEnded extends SignOutState {
        public static final SessionEnded INSTANCE = new SessionEnded();

        private SessionEnded() {
        }
    }

    public static final class Error extends SignOutState {
        public static final Error INSTANCE = new Error();

        private Error() {
        }
    }

    public static final class Offline extends SignOutState {
        public static final Offline INSTANCE = new Offline();

        private Offline() {
        }
    }
}
