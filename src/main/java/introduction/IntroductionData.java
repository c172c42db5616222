/*
 * Carries one introduction page's title, description, image resource id and title visibility, and
 * is Parcelable so it can travel in a Bundle. writeToParcel and Creator.createFromParcel handle
 * the four fields in one fixed sequence, storing the boolean as 1 or 0.
 */
package introduction;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Content of one introduction page, passed to IntroductionFragment in its arguments.
 */
public class IntroductionData implements Parcelable {

    /**
     * Android looks up the static field named CREATOR when it rebuilds this object from a Parcel.
     */
    public static final Parcelable.Creator<IntroductionData> CREATOR = new Creator();

    private final String title;
    private final String description;
    private final int imageResId;
    private final boolean titleVisible;

    public IntroductionData(String title, String description, int imageResId, boolean titleVisible) {
        // Both checks throw if title or description is null, naming the parameter in the message,
        // so the getters never return null for them.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.imageResId = imageResId;
        this.titleVisible = titleVisible;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final int getImageResId() {
        return imageResId;
    }

    public final boolean isTitleVisible() {
        return titleVisible;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in createFromParcel.
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeInt(imageResId);
        // The flag is stored as the int 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(titleVisible ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<IntroductionData> {
        @Override
        public IntroductionData createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the reads follow the writes: two
            // strings, then the image id, then the flag.
            return new IntroductionData(in.readString(), in.readString(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public IntroductionData[] newArray(int size) {
            return new IntroductionData[size];
        }
    }
}
