/*
 * Builds navigation directions for the same openFullGdprExplanation action id as
 * ConsentExplanationFactory, with no arguments, through a stateless static Companion field.
 */
package app.consent;

import internal.DefaultConstructorMarker;

import com.dorterel.app.live.R;

import navigation.ActionOnlyNavDirections;
import navigation.NavDirections;

public final class GdprExplanationFactory {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final NavDirections createExplanation() {
            return new ActionOnlyNavDirections(R.id.openFullGdprExplanation);
        }
    }
}
