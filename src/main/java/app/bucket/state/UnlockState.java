/*
 * Represents unlock states as variants of one field-free abstract base. There are five field-free
 * singletons (Cancelled, Expired, Failed, Initial, Locked), a Loading variant with one flag, and
 * Unlocked, which carries a LoginUserInfo that is passed to l_2.f and then stored. The singletons
 * compare by identity, while the two data variants define equals, hashCode and toString over their
 * single field.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.auth.LoginUserInfo;

import ah.g_2;
import ah.l_2;

public abstract class UnlockState {
    private UnlockState() {
    }

    public UnlockState(g_2 marker) {
        this();
    }

    public static final class Cancelled extends UnlockState {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super((g_2) null);
        }
    }

    public static final class Expired extends UnlockState {
        public static final Expired INSTANCE = new Expired();

        private Expired() {
            super((g_2) null);
        }
    }

    public static final class Failed extends UnlockState {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
            super((g_2) null);
        }
    }

    public static final class Initial extends UnlockState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            super((g_2) null);
        }
    }

    /**
     * Equal only to another UnlockState.Loading with the same flag. The same-named Loading classes
     * in the other state families fail the instanceof check.
     */
    public static final class Loading extends UnlockState {
        private final boolean loading;

        public final boolean getLoading() {
            return this.loading;
        }

        public Loading(boolean loading) {
            super((g_2) null);
            this.loading = loading;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Loading)) {
                return false;
            }
            return this.loading == ((Loading) object).loading;
        }

        public int hashCode() {
            // Gives 1 for true and 0 for false.
            int hash = this.loading ? 1 : 0;
            if (hash != 0) {
                return 1;
            }
            return hash;
        }

        public String toString() {
            return "Loading(loading=" + this.loading + ")";
        }
    }

    public static final class Locked extends UnlockState {
        public static final Locked INSTANCE = new Locked();

        private Locked() {
            super((g_2) null);
        }
    }

    public static final class Unlocked extends UnlockState {
        private final LoginUserInfo userInfo;

        public final LoginUserInfo getUserInfo() {
            return this.userInfo;
        }

        /**
         * userInfo is kept as given and is the only thing equality and hash look at. Two Unlocked
         * states therefore match exactly when l_2.b accepts their user infos.
         */
        public Unlocked(LoginUserInfo userInfo) {
            super((g_2) null);
            l_2.f(userInfo, "userInfo");
            this.userInfo = userInfo;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Unlocked)) {
                return false;
            }
            if (!l_2.b((Object) this.userInfo, (Object) ((Unlocked) object).userInfo)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.userInfo.hashCode();
        }

        public String toString() {
            return "Unlocked(userInfo=" + this.userInfo + ")";
        }
    }
}
