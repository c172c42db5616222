/*
 * Wraps either an integer count or a non-null User in small immutable value classes that compare
 * and hash by their single field. The abstract parent exposes only the marker constructor, and
 * each nested subclass calls it with null.
 */
package app.contentgrid;

import com.dorterel.app.domain.model.user.User;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GridValue {

    public static final class CounterValue extends GridValue {
        private final int count;

        public CounterValue(int count) {
            super(null);
            this.count = count;
        }

        public final int getCount() {
            return this.count;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CounterValue)) {
                return false;
            }
            return this.count == ((CounterValue) obj).count;
        }

        public int hashCode() {
            // The count itself is the hash, so equal counts always hash equally.
            return this.count;
        }

        public String toString() {
            // The printed label reads UserCounter rather than the class name, which matters when
            // searching logs.
            return "UserCounter(count=" + this.count + ')';
        }
    }

    public static final class UserValue extends GridValue {
        private final User user;

        public UserValue(User user) {
            super(null);
            // A null user throws before the field is set, so getUser never returns null.
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
        }

        public final User getUser() {
            return this.user;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserValue)) {
                return false;
            }
            // Equality rests entirely on User.equals.
            return Intrinsics.areEqual(this.user, ((UserValue) obj).user);
        }

        public int hashCode() {
            return this.user.hashCode();
        }

        public String toString() {
            return "UserValue(user=" + this.user + ')';
        }
    }

    private GridValue() {
    }

    public GridValue(DefaultConstructorMarker marker) {
        this();
    }
}
