/*
 * Models authorization outcomes as subclasses of one abstract type. ConflictCheck, Success,
 * Loading and SpaceshipError compare and hash by their fields, so two states built from equal data
 * are interchangeable in equals checks and hash-based collections. Cancelled, Dismissed, Idle and
 * Empty keep Object's identity equality. That works because each has a private constructor and
 * exists only as its INSTANCE.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.authorization.AuthorizationData;
import com.dorterel.app.domain.model.authorization.AuthorizationResponseData;

public abstract class AuthorizationState {
    private AuthorizationState() {
    }

    /**
     * The marker argument is ignored. Every subclass here calls this constructor with null,
     * because the no-argument one is private.
     */
    public AuthorizationState(ah.g_2 marker) {
        this();
    }

    public static final class ConflictCheck extends AuthorizationState {
        private final boolean resolutionRequired;
        private final AuthorizationData authorizationData;

        public ConflictCheck(boolean resolutionRequired, AuthorizationData authorizationData) {
            super((ah.g_2)null);
            ah.l_2.f(authorizationData, "authorizationData");
            this.resolutionRequired = resolutionRequired;
            this.authorizationData = authorizationData;
        }

        public final boolean isResolutionRequired() {
            return this.resolutionRequired;
        }

        public final AuthorizationData getAuthorizationData() {
            return this.authorizationData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ConflictCheck)) {
                return false;
            } else {
                ConflictCheck check = (ConflictCheck)other;
                // Compares the flag first and only then the data, so states with different flags
                // differ without any data comparison.
                if (this.resolutionRequired != check.resolutionRequired) {
                    return false;
                } else {
                    return ah.l_2.b(this.authorizationData, check.authorizationData);
                }
            }
        }

        @Override
        public int hashCode() {
            // Folds the flag into the hash as 0 or 1, times 31, plus the data hash. For example,
            // true with a data hash of 7 gives 31 + 7 = 38, and false gives 7.
            return (this.resolutionRequired ? 1 : 0) * 31 + this.authorizationData.hashCode();
        }

        @Override
        public String toString() {
            boolean required = this.resolutionRequired;
            AuthorizationData data = this.authorizationData;
            // Prints both fields in the same order as the constructor arguments.
            return "ConflictCheck(resolutionRequired=" + required + ", authorizationData=" + data + ")";
        }
    }

    public static final class Success extends AuthorizationState {
        private final AuthorizationResponseData authorizationData;

        public Success(AuthorizationResponseData authorizationData) {
            super((ah.g_2)null);
            ah.l_2.f(authorizationData, "authorizationData");
            this.authorizationData = authorizationData;
        }

        public final AuthorizationResponseData getAuthorizationData() {
            return this.authorizationData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Success)) {
                return false;
            } else {
                Success success = (Success)other;
                return ah.l_2.b(this.authorizationData, success.authorizationData);
            }
        }

        @Override
        public int hashCode() {
            // Hash and equality both depend only on the response data, so two Success states with
            // equal data are equal.
            return this.authorizationData.hashCode();
        }

        @Override
        public String toString() {
            AuthorizationResponseData data = this.authorizationData;
            return "Success(authorizationData=" + data + ")";
        }
    }

    public static final class Loading extends AuthorizationState {
        private final boolean value;

        public Loading(boolean value) {
            super((ah.g_2)null);
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Loading)) {
                return false;
            } else {
                Loading loading = (Loading)other;
                return this.value == loading.value;
            }
        }

        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0, matching the two values that equals can tell apart.
            return this.value ? 1 : 0;
        }

        @Override
        public String toString() {
            boolean current = this.value;
            return "Loading(value=" + current + ")";
        }
    }

    public static final class SpaceshipError extends AuthorizationState {
        /**
         * The code is kept as a plain int and compared by value. No range is enforced, so negative
         * codes are stored as given.
         */
        private final int errorCode;

        public SpaceshipError(int errorCode) {
            super((ah.g_2)null);
            this.errorCode = errorCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SpaceshipError)) {
                return false;
            } else {
                SpaceshipError error = (SpaceshipError)other;
                return this.errorCode == error.errorCode;
            }
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the code itself; for example, 5 hashes to 5.
            return Integer.hashCode(this.errorCode);
        }

        @Override
        public String toString() {
            int code = this.errorCode;
            return "SpaceshipError(errorCode=" + code + ")";
        }
    }

    public static final class Cancelled extends AuthorizationState {
        /**
         * Created once at class load. The private constructor prevents further instances, so a
         * reference comparison against INSTANCE identifies this state.
         */
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super((ah.g_2)null);
        }
    }

    public static final class Dismissed extends AuthorizationState {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super((ah.g_2)null);
        }
    }

    public static final class Idle extends AuthorizationState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super((ah.g_2)null);
        }
    }

    /**
     * Uses the same single-instance pattern as Cancelled, Dismissed and Idle.
     */
    public static final class Empty extends AuthorizationState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super((ah.g_2)null);
        }
    }
}
