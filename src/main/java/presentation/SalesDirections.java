/*
 * Builds the navigation direction that opens the sales screen, carrying the screen the user came
 * from. Callers use the static Factory held in Companion, whose create method wraps the origin
 * string in a private NavDirection. That direction reports the fixed action id R.id.openSales and
 * puts the origin into a Bundle under the key "locationOrigin".
 */
package presentation;

import android.os.Bundle;

import com.dorterel.app.live.R;

import navigation.NavDirection;

import runtime.DefaultConstructorMarker;
import ah.Intrinsics;

public final class SalesDirections {
    public static final Factory Companion = new Factory(null);

    private static final class OpenSalesAction implements NavDirection {
        private final int actionId;
        private final String locationOrigin;

        public OpenSalesAction(String locationOrigin) {
            Intrinsics.checkNotNullParameter(locationOrigin, "locationOrigin");

            this.locationOrigin = locationOrigin;
            this.actionId = R.id.openSales;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing the returned Bundle does not affect
            // this direction.
            Bundle result = new Bundle();
            result.putString("locationOrigin", this.locationOrigin);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OpenSalesAction)) return false;
            OpenSalesAction other = (OpenSalesAction)o;
            if (!Intrinsics.areEqual(this.locationOrigin, other.locationOrigin))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.locationOrigin.hashCode();
        }

        @Override
        public String toString() {
            return "OpenSales(locationOrigin=" + this.locationOrigin + ')';
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final NavDirection create(String locationOrigin) {
            Intrinsics.checkNotNullParameter(locationOrigin, "locationOrigin");

            return new SalesDirections.OpenSalesAction(locationOrigin);
        }

        // The account screen's name for create.
        public final NavDirection actionEditAccount(String locationOrigin) {
            // create rejects null, so this path also throws on a null origin.
            return create(locationOrigin);
        }
    }
}
