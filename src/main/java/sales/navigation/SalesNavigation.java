/*
 * Builds navigation directions for one fixed action id that carry a single string argument, the
 * location origin. Callers obtain them through the static factory, which returns the private
 * OpenSalesAction typed only as NavDirections.
 */
package sales.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorterel.app.live.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SalesNavigation {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections create(String locationOrigin) {
            Intrinsics.checkNotNullParameter(locationOrigin, "locationOrigin");
            // Each call makes a fresh object; two results with the same origin are equal.
            return new OpenSalesAction(locationOrigin);
        }
    }

    private static final class OpenSalesAction implements NavDirections {
        private final int actionId;
        private final String locationOrigin;

        public OpenSalesAction(String locationOrigin) {
            Intrinsics.checkNotNullParameter(locationOrigin, "locationOrigin");
            this.locationOrigin = locationOrigin;
            // The action id is fixed from the generated R class, which is why equals and hashCode
            // can ignore it.
            this.actionId = R.id.actionOpenSales;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, holding the origin under the key
            // locationOrigin, so changes to a returned bundle do not affect this object.
            Bundle bundle = new Bundle();
            bundle.putString("locationOrigin", this.locationOrigin);
            return bundle;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OpenSalesAction)) {
                return false;
            }
            OpenSalesAction openSalesAction = (OpenSalesAction) object;
            if (!Intrinsics.areEqual(this.locationOrigin, openSalesAction.locationOrigin)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.locationOrigin.hashCode();
        }

        public String toString() {
            // Label is ActionOpenSales, not the class name.
            return "ActionOpenSales(locationOrigin=" + this.locationOrigin + ")";
        }
    }
}
