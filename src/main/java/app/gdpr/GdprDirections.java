/*
 * Gives a single argument-free navigation action, which leads to the GDPR screen for a new user,
 * through the static Companion instance.
 */
package app.gdpr;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorterel.app.live.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GdprDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections openGdprForNewUserAction() {
            // ActionOnlyNavDirections carries only the action id and an empty argument bundle.
            return new ActionOnlyNavDirections(R.id.openGdprForNewUser);
        }
    }
}
