/*
 * Builds navigation directions that carry only the openFullGdprExplanation action id and no
 * arguments; callers reach createExplanation through the static Companion field, which holds no
 * state.
 */
package app.consent;

import internal.DefaultConstructorMarker;

import com.dorterel.app.live.R;

import navigation.ActionOnlyNavDirections;
import navigation.NavDirections;

public final class ConsentExplanationFactory {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Each call creates a new directions object, and nothing is cached between calls.
         */
        public final NavDirections createExplanation() {
            return new ActionOnlyNavDirections(R.id.openFullGdprExplanation);
        }
    }
}
