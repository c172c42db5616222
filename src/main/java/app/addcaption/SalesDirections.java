/*
 * Builds the navigation action that opens the sales screen. Companion.openSales wraps the origin
 * string in an OpenSalesAction. That action reports the fixed id R.id.openSales from b(), and a()
 * returns a fresh Bundle holding the origin under the key locationOrigin. Equality and hashing
 * depend only on the origin, so two actions built from the same origin compare equal and hash
 * alike.
 */
package app.addcaption;

import android.os.Bundle;

import com.dorterel.app.live.R;

import d1.t_2;

public final class SalesDirections {

    public static final Companion Companion = new Companion(null);

    private static final class OpenSalesAction implements t_2 {

        private final String locationOrigin;
        private final int actionId;

        public OpenSalesAction(String locationOrigin) {
            this.locationOrigin = locationOrigin;
            this.actionId = R.id.openSales;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("locationOrigin", locationOrigin);
            return bundle;
        }

        @Override
        public int b() {
            return actionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof OpenSalesAction)) {
                return false;
            }
            OpenSalesAction other = (OpenSalesAction) o;
            if (!ah.l_2.b(locationOrigin, other.locationOrigin)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Requires a non-null origin; with a null one, this call throws NullPointerException.
            return locationOrigin.hashCode();
        }

        @Override
        public String toString() {
            return "OpenSales(locationOrigin=" + locationOrigin + ")";
        }
    }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ah.g_2 marker) {
            this();
        }

        public final t_2 openSales(String locationOrigin) {
            return new OpenSalesAction(locationOrigin);
        }
    }
}
