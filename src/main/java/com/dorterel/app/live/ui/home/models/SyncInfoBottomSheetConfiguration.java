/*
 * Models the four sync states that SyncInfoBottomSheet receives as a Parcelable navigation
 * argument. Each subclass stores int values that the sheet passes to setImageResource and setText.
 * writeToParcel writes them in field order, and the matching Creator reads them back in that same
 * order. equals, hashCode and toString cover every field, so two states with identical values
 * compare equal.
 */
package com.dorterel.app.live.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class SyncInfoBottomSheetConfiguration implements Parcelable {
    private SyncInfoBottomSheetConfiguration() {
    }

    /**
     * The marker argument is ignored; each subclass calls this with null to reach the private
     * constructor.
     */
    public SyncInfoBottomSheetConfiguration(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * The richest state: besides icon, title and message it carries a header label and a
     * call-to-action text, all of which bindNotSynced shows.
     */
    public static final class NotSynced extends SyncInfoBottomSheetConfiguration {
        /**
         * Android looks up a public static field named exactly CREATOR to rebuild instances from a
         * Parcel.
         */
        public static final Parcelable.Creator<NotSynced> CREATOR = new NotSyncedCreator();
        private final int headerIcon;
        private final int headerLabel;
        private final int title;
        private final int message;
        private final int callToAction;

        public static final class NotSyncedCreator implements Parcelable.Creator<NotSynced> {
            public final NotSynced createFromParcel(Parcel Parcel) {
                // Java evaluates the arguments left to right, so the reads fill headerIcon,
                // headerLabel, title, message and callToAction in that order, matching
                // writeToParcel. Since every value is an int, reordering either side would
                // silently swap values instead of failing.
                return new NotSynced(Parcel.readInt(), Parcel.readInt(),
                        Parcel.readInt(), Parcel.readInt(), Parcel.readInt());
            }

            /**
             * Returns an array of the given size filled with nulls, as Parcelable.Creator
             * requires.
             */
            public final NotSynced[] newArray(int i) {
                return new NotSynced[i];
            }
        }

        public NotSynced(int i, int i2, int i3, int i4, int i5) {
            super(null);
            this.headerIcon = i;
            this.headerLabel = i2;
            this.title = i3;
            this.message = i4;
            this.callToAction = i5;
        }

        public final int getCallToAction() {
            return this.callToAction;
        }

        public final int getHeaderIcon() {
            return this.headerIcon;
        }

        public final int getHeaderLabel() {
            return this.headerLabel;
        }

        public final int getMessage() {
            return this.message;
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        /**
         * The instanceof check makes any other state, or null, unequal; after that all five ints
         * must match.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotSynced)) {
                return false;
            }
            NotSynced notSynced = (NotSynced) obj;
            if (this.headerIcon != notSynced.headerIcon) {
                return false;
            }
            if (this.headerLabel != notSynced.headerLabel) {
                return false;
            }
            if (this.title != notSynced.title) {
                return false;
            }
            if (this.message != notSynced.message) {
                return false;
            }
            return this.callToAction == notSynced.callToAction;
        }

        public final int getTitle() {
            return this.title;
        }

        public int hashCode() {
            // Standard 31-multiplier fold in field order. For example, values 1, 2, 3, 4, 5 give
            // ((((1*31+2)*31+3)*31+4)*31+5) = 986115. Large values overflow and wrap per Java int
            // rules, which stays consistent with equals.
            return (((((((this.headerIcon * 31) + this.headerLabel) * 31) + this.title) * 31) + this.message) * 31) + this.callToAction;
        }

        public String toString() {
            return "NotSynced(headerIcon=" + this.headerIcon + ", headerLabel=" + this.headerLabel + ", title=" + this.title + ", message=" + this.message + ", callToAction=" + this.callToAction + ')';
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This write order is the contract createFromParcel reads against.
            parcel.writeInt(this.headerIcon);
            parcel.writeInt(this.headerLabel);
            parcel.writeInt(this.title);
            parcel.writeInt(this.message);
            parcel.writeInt(this.callToAction);
        }
    }

    /**
     * Carries only an icon and a message; bindSyncing hides the rest of the sheet.
     */
    public static final class Syncing extends SyncInfoBottomSheetConfiguration {
        public static final Parcelable.Creator<Syncing> CREATOR = new SyncingCreator();
        private final int headerIcon;
        private final int message;

        public static final class SyncingCreator implements Parcelable.Creator<Syncing> {
            public final Syncing createFromParcel(Parcel Parcel) {
                // Reads headerIcon then message, mirroring writeToParcel.
                return new Syncing(Parcel.readInt(), Parcel.readInt());
            }

            public final Syncing[] newArray(int i) {
                return new Syncing[i];
            }
        }

        public Syncing(int i, int i2) {
            super(null);
            this.headerIcon = i;
            this.message = i2;
        }

        public final int getHeaderIcon() {
            return this.headerIcon;
        }

        public final int getMessage() {
            return this.message;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Syncing)) {
                return false;
            }
            Syncing syncing = (Syncing) obj;
            if (this.headerIcon != syncing.headerIcon) {
                return false;
            }
            return this.message == syncing.message;
        }

        public int hashCode() {
            // For example, headerIcon 2 and message 7 hash to 2*31+7 = 69.
            return (this.headerIcon * 31) + this.message;
        }

        public String toString() {
            return "Syncing(headerIcon=" + this.headerIcon + ", message=" + this.message + ')';
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.headerIcon);
            parcel.writeInt(this.message);
        }
    }

    /**
     * Carries icon, title and message; bindSynced makes the header label invisible and collapses
     * the button.
     */
    public static final class Synced extends SyncInfoBottomSheetConfiguration {
        public static final Parcelable.Creator<Synced> CREATOR = new SyncedCreator();
        private final int headerIcon;
        private final int title;
        private final int message;

        public static final class SyncedCreator implements Parcelable.Creator<Synced> {
            public final Synced createFromParcel(Parcel Parcel) {
                // Reads headerIcon, title, message, in the same order writeToParcel writes them.
                return new Synced(Parcel.readInt(), Parcel.readInt(), Parcel.readInt());
            }

            public final Synced[] newArray(int i) {
                return new Synced[i];
            }
        }

        public Synced(int i, int i2, int i3) {
            super(null);
            this.headerIcon = i;
            this.title = i2;
            this.message = i3;
        }

        public final int getHeaderIcon() {
            return this.headerIcon;
        }

        public final int getMessage() {
            return this.message;
        }

        public final int getTitle() {
            return this.title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Synced)) {
                return false;
            }
            Synced synced = (Synced) obj;
            if (this.headerIcon != synced.headerIcon) {
                return false;
            }
            if (this.title != synced.title) {
                return false;
            }
            return this.message == synced.message;
        }

        public int hashCode() {
            // For example, values 1, 2, 3 give (1*31+2)*31+3 = 1026.
            return (((this.headerIcon * 31) + this.title) * 31) + this.message;
        }

        public String toString() {
            return "Synced(headerIcon=" + this.headerIcon + ", title=" + this.title + ", message=" + this.message + ')';
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.headerIcon);
            parcel.writeInt(this.title);
            parcel.writeInt(this.message);
        }
    }

    /**
     * Carries its own icon and message under different names from the other states;
     * bindSyncedShared reads them through getSyncedIcon and getSharedBucketSyncedMessage.
     */
    public static final class SyncedShared extends SyncInfoBottomSheetConfiguration {
        public static final Parcelable.Creator<SyncedShared> CREATOR = new SyncedSharedCreator();
        private final int syncedIcon;
        private final int sharedBucketSyncedMessage;

        public static final class SyncedSharedCreator implements Parcelable.Creator<SyncedShared> {
            public final SyncedShared createFromParcel(Parcel Parcel) {
                // Reads syncedIcon then sharedBucketSyncedMessage, matching writeToParcel.
                return new SyncedShared(Parcel.readInt(), Parcel.readInt());
            }

            public final SyncedShared[] newArray(int i) {
                return new SyncedShared[i];
            }
        }

        public SyncedShared(int i, int i2) {
            super(null);
            this.syncedIcon = i;
            this.sharedBucketSyncedMessage = i2;
        }

        public final int getSharedBucketSyncedMessage() {
            return this.sharedBucketSyncedMessage;
        }

        public final int getSyncedIcon() {
            return this.syncedIcon;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SyncedShared)) {
                return false;
            }
            SyncedShared syncedShared = (SyncedShared) obj;
            if (this.syncedIcon != syncedShared.syncedIcon) {
                return false;
            }
            return this.sharedBucketSyncedMessage == syncedShared.sharedBucketSyncedMessage;
        }

        public int hashCode() {
            // For example, 3 and 4 hash to 3*31+4 = 97.
            return (this.syncedIcon * 31) + this.sharedBucketSyncedMessage;
        }

        public String toString() {
            return "SyncedShared(syncedIcon=" + this.syncedIcon + ", sharedBucketSyncedMessage=" + this.sharedBucketSyncedMessage + ')';
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This order must stay aligned with createFromParcel in SyncedSharedCreator.
            parcel.writeInt(this.syncedIcon);
            parcel.writeInt(this.sharedBucketSyncedMessage);
        }
    }
}
