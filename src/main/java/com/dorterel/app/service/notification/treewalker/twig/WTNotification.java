/*
 * Holds one notification definition, read from notifications.json by its serialized keys and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * use the same field order: the three ints as one array, then text, then buttons.
 */
package com.dorterel.app.service.notification.treewalker.twig;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

public class WTNotification implements Parcelable {

    public static final int WTNotificationTypeAction = 0;
    public static final int WTNotificationTypeStatusbar = 1;
    public static final int WTNotificationTypeAdditional = 2;
    public static final int WTNotificationType2Buttons = 3;
    public static final int WTNotificationType1Button = 4;
    public static final int WTNotificationTypeSystem = 5;
    public static final int WTNotificationTypeActionAndStatusbar = 6;

    public static final int WTNotificationActionNone = 0;
    public static final int WTNotificationActionWelcome = 1;
    public static final int WTNotificationActionShakeToAndFrom = 2;
    public static final int WTNotificationActionShakeFrom = 3;
    public static final int WTNotificationActionShakeTo = 4;
    public static final int WTNotificationActionAnimatePlus = 5;
    public static final int WTNotificationActionAnimateMessage = 6;
    public static final int WTNotificationActionScrollMediaCollection = 7;
    public static final int WTNotificationActionContinueTransfer = 8;
    public static final int WTNotificationActionPauseTransfer = 9;
    public static final int WTNotificationActionCancelTransfer = 10;
    public static final int WTNotificationActionCompleteTransfer = 11;
    public static final int WTNotificationActionMessageRead = 12;
    public static final int WTNotificationActionPrepareStart = 13;
    public static final int WTNotificationActionUndoSelection = 14;

    /**
     * Matches the idx key that the walker's lookup compares against an option's notification
     * number.
     */
    @SerializedName("idx")
    public int idx;

    @SerializedName("type")
    public int type;

    @SerializedName("action")
    public int action;

    /**
     * May be overwritten by the listener's forceText after loading.
     */
    @SerializedName("text")
    public String text;

    @SerializedName("buttons")
    public ArrayList<WTNotificationButton> buttons;

    public WTNotification() {
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Null buttons are written as an empty array, so a notification read back has an empty list
     * rather than null.
     */
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeIntArray(new int[]{idx, type, action});
        dest.writeString(text);
        dest.writeParcelableArray(buttons == null ? new WTNotificationButton[0] : buttons.toArray(new WTNotificationButton[buttons.size()]), flag);
    }

    /**
     * Reads in write order; the int array has length 3 to match the three ints written as one
     * array.
     */
    public WTNotification(Parcel in) {
        int[] data = new int[3];

        in.readIntArray(data);
        idx = data[0];
        type = data[1];
        action = data[2];

        text = in.readString();
        // the parcel hands back a plain Parcelable[], so copy it into a typed array
        Parcelable[] parcelables = in.readParcelableArray(WTNotificationButton.class.getClassLoader());
        buttons = new ArrayList<WTNotificationButton>(Arrays.asList(Arrays.copyOf(parcelables, parcelables.length, WTNotificationButton[].class)));
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public WTNotification createFromParcel(Parcel in) {
            return new WTNotification(in);
        }

        public WTNotification[] newArray(int size) {
            return new WTNotification[size];
        }
    };

}
