/*
 * Holds immutable intro-screen content (a title, a message and an image resource id) that can
 * travel inside a Parcel. writeToParcel writes title, message and image id in that order, and
 * Creator reads them back in the same order, so the two must change together. equals and hashCode
 * both use all three fields.
 */
package com.dorterel.app.live.ui.introduction.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntroductionActivityData implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Creator();

    private final String title;
    private final String message;
    private final int imageResId;

    public IntroductionActivityData(String title, String message, int imageResId) {
        this.title = title;
        this.message = message;
        this.imageResId = imageResId;
    }

    // Bits of the mask select the default value of the matching argument
    public IntroductionActivityData(String title, String message, int imageResId, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default: bit 1 the title, bit 2 the
        // message, bit 4 the image id. For example, mask 2 keeps the given title and image id but
        // sets the message to an empty string.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? 0 : imageResId);
    }

    public IntroductionActivityData() {
        // Mask 7 sets all three bits, so every field takes its default and the null arguments are
        // discarded.
        this(null, null, 0, 7, null);
    }

    public final int getImageResId() {
        return imageResId;
    }

    public final String getMessage() {
        return message;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true; otherwise all three fields must match.
        if (this != o) {
            if (o instanceof IntroductionActivityData) {
                IntroductionActivityData data = (IntroductionActivityData) o;
                if (Intrinsics.areEqual(title, data.title) && Intrinsics.areEqual(message, data.message)
                        && imageResId == data.imageResId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (title != null ? title.hashCode() : 0) * 31;
        // Computes (hash(title) * 31 + hash(message)) * 31 + imageResId, where a null field counts
        // as 0. For example, both strings null with imageResId 5 gives 5.
        return (result + (message != null ? message.hashCode() : 0)) * 31 + imageResId;
    }

    @Override
    public String toString() {
        return "IntroductionActivityData(title=" + title + ", message=" + message + ", imageResId=" + imageResId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeInt(imageResId);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // The reads follow the write order of writeToParcel: title, message, then the int.
            return new IntroductionActivityData(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new IntroductionActivityData[size];
        }
    }
}
