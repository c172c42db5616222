/*
 * Describes a download as a series of immutable states: idle, preparing with an item count,
 * progress of one file by URL, progress over all items, completion flagged as web transfer or not,
 * and failure with its throwable. Idle is a single shared instance. Every other state compares and
 * hashes by the values it carries. Subclasses pass null to the marker constructor, which forwards
 * to the private base constructor; the base holds no data.
 */
package app.transfer.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadState {
    private DownloadState() {}

    // Used by the subclasses; the marker is always null.
    public DownloadState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Only one Idle exists, held in INSTANCE, so Object's identity equality is enough.
     */
    public static final class Idle extends DownloadState {
        public static final DownloadState.Idle INSTANCE = new DownloadState.Idle();

        private Idle() {
            super(null);
        }
    }

    /**
     * Announces how many items will be downloaded; no getter is declared, so the count shows only
     * through equals, hashCode and toString.
     */
    public static final class DownloadPreparing extends DownloadState {
        private final int amountOfItems;

        public DownloadPreparing(int amountOfItems) {
            super(null);
            this.amountOfItems = amountOfItems;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DownloadState.DownloadPreparing)) return false;
            DownloadState.DownloadPreparing that = (DownloadState.DownloadPreparing) other;
            return amountOfItems == that.amountOfItems;
        }

        @Override
        public int hashCode() {
            // The count is its own hash, so DownloadPreparing(3) hashes to 3.
            return amountOfItems;
        }

        @Override
        public String toString() {
            return "DownloadPreparing(amountOfItems=" + amountOfItems + ")";
        }
    }

    /**
     * Progress of a single file keyed by its download URL; the URL must be non-null, and progress
     * is stored without a range check.
     */
    public static final class DownloadFileProgress extends DownloadState {
        private final String downloadUrl;
        private final int progress;

        public DownloadFileProgress(String downloadUrl, int progress) {
            super(null);
            Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
            this.downloadUrl = downloadUrl;
            this.progress = progress;
        }

        public final int getProgress() {
            return progress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DownloadState.DownloadFileProgress)) return false;
            DownloadState.DownloadFileProgress that = (DownloadState.DownloadFileProgress) other;
            if (!Intrinsics.areEqual(downloadUrl, that.downloadUrl))
                return false;
            return progress == that.progress;
        }

        @Override
        public int hashCode() {
            // Combines the two fields with a multiplier of 31: a URL hashing to 10 with progress 5
            // gives 10*31+5 = 315, and int overflow simply wraps.
            return downloadUrl.hashCode() * 31 + progress;
        }

        @Override
        public String toString() {
            return "DownloadFileProgress(downloadUrl=" + downloadUrl + ", progress=" + progress + ")";
        }
    }

    /**
     * Overall progress across amountOfItems items; only progress has a getter.
     */
    public static final class DownloadProgress extends DownloadState {
        private final int progress;
        private final int amountOfItems;

        public DownloadProgress(int progress, int amountOfItems) {
            super(null);
            this.progress = progress;
            this.amountOfItems = amountOfItems;
        }

        public final int getProgress() {
            return progress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DownloadState.DownloadProgress)) return false;
            DownloadState.DownloadProgress that = (DownloadState.DownloadProgress) other;
            if (progress != that.progress) return false;
            return amountOfItems == that.amountOfItems;
        }

        @Override
        public int hashCode() {
            // Progress 50 over 3 items hashes to 50*31+3 = 1553, while the swapped pair (3, 50)
            // gives 143, so field order matters.
            return progress * 31 + amountOfItems;
        }

        @Override
        public String toString() {
            return "DownloadProgress(progress=" + progress + ", amountOfItems=" + amountOfItems + ")";
        }
    }

    public static final class DownloadComplete extends DownloadState {
        private final boolean isWebTransfer;

        public DownloadComplete(boolean isWebTransfer) {
            super(null);
            this.isWebTransfer = isWebTransfer;
        }

        /**
         * Returns the flag fixed at construction; equal flags make equal DownloadComplete states.
         */
        public final boolean isWebTransfer() {
            return isWebTransfer;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DownloadState.DownloadComplete)) return false;
            DownloadState.DownloadComplete that = (DownloadState.DownloadComplete) other;
            return isWebTransfer == that.isWebTransfer;
        }

        @Override
        public int hashCode() {
            // true maps to 1 and false to 0, so only two hash values are possible.
            int result = isWebTransfer ? 1 : 0;
            return result;
        }

        @Override
        public String toString() {
            return "DownloadComplete(isWebTransfer=" + isWebTransfer + ")";
        }
    }

    /**
     * Carries the throwable that stopped the download; it must be non-null and has no getter.
     */
    public static final class DownloadFailed extends DownloadState {
        private final Throwable throwable;

        public DownloadFailed(Throwable throwable) {
            super(null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DownloadState.DownloadFailed)) return false;
            DownloadState.DownloadFailed that = (DownloadState.DownloadFailed) other;
            // Equality follows the throwable's equals, which for Throwable is object identity
            // unless a subclass overrides it.
            if (!Intrinsics.areEqual(throwable, that.throwable))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return throwable.hashCode();
        }

        @Override
        public String toString() {
            return "DownloadFailed(throwable=" + throwable + ")";
        }
    }
}
