/*
 * Converts a byte count to gigabytes on the binary scale by dividing by 1024³. For example,
 * 536870912 bytes gives 0.5.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteSizeConverter {
    public static final Companion Companion = new Companion(null);

    public final double bytesToGigabytes(long sizeInBytes) {
        // Converting to double first keeps the fraction. Negative input gives a negative result.
        return ((double) sizeInBytes) / 1073741824.0d;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
