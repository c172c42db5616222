/*
 * Holds the one required navigation argument, locationOrigin, for the sales screen and rebuilds it
 * from a Bundle. Equality and hashing depend only on that string.
 */
package app.sales;

import android.os.Bundle;

import d1.g_2;

import java.util.Objects;

public final class SalesFragmentArgs implements g_2 {
    /**
     * Shared factory instance; the static fromBundle delegates to it.
     */
    public static final Factory Companion = new Factory(null);
    private final String locationOrigin;

    public static final class Factory {
        private Factory() {
        }

        /**
         * The argument is ignored; this constructor only chains to the private one.
         */
        public Factory(ah.g_2 marker) {
            this();
        }

        public final SalesFragmentArgs fromBundle(Bundle bundle) {
            // The class loader is set before reading so the bundle can unparcel its contents with
            // the app's classes.
            bundle.setClassLoader(SalesFragmentArgs.class.getClassLoader());
            // A missing key and a key present with a null value fail with different messages; for
            // example, a bundle holding locationOrigin as null gets the non-null error.
            if (bundle.containsKey("locationOrigin")) {
                String string = bundle.getString("locationOrigin");
                if (string != null) {
                    return new SalesFragmentArgs(string);
                }
                throw new IllegalArgumentException("Argument \"locationOrigin\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"locationOrigin\" is missing and does not have an android:defaultValue");
        }
    }

    public SalesFragmentArgs(String str) {
        this.locationOrigin = str;
    }

    public static final SalesFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getLocationOrigin() {
        return this.locationOrigin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SalesFragmentArgs) || !Objects.equals(this.locationOrigin, ((SalesFragmentArgs) obj).locationOrigin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal locationOrigin strings produce equal hashes.
        return this.locationOrigin.hashCode();
    }

    @Override
    public String toString() {
        return "SalesFragmentArgs(locationOrigin=" + this.locationOrigin + ')';
    }
}
