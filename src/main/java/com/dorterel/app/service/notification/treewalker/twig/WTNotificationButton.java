/*
 * Holds a button's title and action number for a notification and is written into its parent's
 * parcel as one element of a Parcelable array.
 */
package com.dorterel.app.service.notification.treewalker.twig;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WTNotificationButton implements Parcelable {

    /**
     * Values for action; no constant uses 6.
     */
    public static final int WTNotificationButtonActionCancel = 1;
    public static final int WTNotificationButtonActionUpdate = 2;
    public static final int WTNotificationButtonActionUpdateForced = 3;
    public static final int WTNotificationButtonActionRate = 4;
    public static final int WTNotificationButtonActionRateCanceled = 5;
    public static final int WTNotificationButtonActionCancelTransfer = 7;
    public static final int WTNotificationButtonActionCancelCancelTransfer = 8;
    public static final int WTNotificationButtonActionRetryTransfer = 9;
    public static final int WTNotificationButtonActionPlusSignOut = 10;

    @SerializedName("title")
    public String title;

    @SerializedName("action")
    public int action;

    public WTNotificationButton() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Title is written before action; the Parcel constructor must read them in that same order.
     */
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(title);
        dest.writeInt(action);
    }

    public WTNotificationButton(Parcel in) {
        title = in.readString();
        action = in.readInt();
    }

    /**
     * Found by name when the parent's readParcelableArray rebuilds each button using this class's
     * loader.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public WTNotificationButton createFromParcel(Parcel in) {
            return new WTNotificationButton(in);
        }

        public WTNotificationButton[] newArray(int size) {
            return new WTNotificationButton[size];
        }
    };

}
