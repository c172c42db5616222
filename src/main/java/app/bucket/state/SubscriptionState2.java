/*
 * Tracks the steps of linking a subscription. The idle, done, failed and cancelled states are
 * shared singletons that compare by identity. Loading carries a flag, SubscriptionLinked holds an
 * id and the logged-in user's info, and SpaceshipError holds an integer code; these three compare
 * by their fields. The non-null checks in SubscriptionLinked reject a missing id or user at
 * construction, so both of its getters return non-null values.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.auth.LoginUserInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionState2 {

    private SubscriptionState2() {
    }

    // Called by the subclasses as super(null).
    public SubscriptionState2(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Done extends SubscriptionState2 {

        public static final Done INSTANCE = new Done();

        private Done() {
            super(null);
        }
    }

    public static final class Idle extends SubscriptionState2 {

        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Loading extends SubscriptionState2 {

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
            // Gives 1 for true and 0 for false, matching the boolean comparison in equals.
            boolean loading = this.loading;
            if (loading) {
                return 1;
            }
            return loading ? 1 : 0;
        }

        public String toString() {
            // Unlike the Loading classes in the other state files, this one prints loading=
            // instead of value=.
            return "Loading(loading=" + this.loading + ')';
        }
    }

    public static final class Failed extends SubscriptionState2 {

        public static final Failed INSTANCE = new Failed();

        private Failed() {
            super(null);
        }
    }

    public static final class Cancelled extends SubscriptionState2 {

        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(null);
        }
    }

    public static final class SubscriptionLinked extends SubscriptionState2 {

        private final String unsortedId;
        private final LoginUserInfo loginUserInfo;

        public SubscriptionLinked(String unsortedId, LoginUserInfo loginUserInfo) {
            super(null);
            // Both checks run before either field is set, so a null argument throws and no partly
            // filled state is ever returned.
            Intrinsics.checkNotNullParameter(unsortedId, "unsortedId");
            Intrinsics.checkNotNullParameter(loginUserInfo, "loginUserInfo");
            this.unsortedId = unsortedId;
            this.loginUserInfo = loginUserInfo;
        }

        public final LoginUserInfo getLoginUserInfo() {
            return this.loginUserInfo;
        }

        public final String getUnsortedId() {
            return this.unsortedId;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SubscriptionLinked)) return false;
            SubscriptionLinked subscriptionLinked = (SubscriptionLinked) other;
            // The fields are compared in order with null-safe equality; a mismatch in unsortedId
            // returns false without calling equals on loginUserInfo.
            if (!Intrinsics.areEqual(this.unsortedId, subscriptionLinked.unsortedId))
                return false;
            if (!Intrinsics.areEqual(this.loginUserInfo, subscriptionLinked.loginUserInfo))
                return false;
            return true;
        }

        public int hashCode() {
            // Combines the two hashes as idHash * 31 + userHash, wrapping on int overflow; for
            // example, an unsortedId of "a" (hash 97) gives 97 * 31 = 3007 plus the user info's
            // hash.
            return (this.unsortedId.hashCode() * 31) + this.loginUserInfo.hashCode();
        }

        public String toString() {
            return "SubscriptionLinked(unsortedId=" + this.unsortedId + ", loginUserInfo=" + this.loginUserInfo + ')';
        }
    }

    public static final class SpaceshipError extends SubscriptionState2 {

        /**
         * This class has no getter for errorCode, so the code is read only by equals, hashCode and
         * toString.
         */
        private final int errorCode;

        public SpaceshipError(int errorCode) {
            super(null);
            this.errorCode = errorCode;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SpaceshipError)) return false;
            SpaceshipError spaceshipError = (SpaceshipError) other;
            if (this.errorCode != spaceshipError.errorCode)
                return false;
            return true;
        }

        public int hashCode() {
            // The code doubles as the hash, so SpaceshipError(5) hashes to 5.
            return this.errorCode;
        }

        public String toString() {
            return "SpaceshipError(errorCode=" + this.errorCode + ')';
        }
    }
}
