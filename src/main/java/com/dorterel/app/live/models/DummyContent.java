/*
 * In-memory ContentItem holding a local id, an optional preview image URI and a caption, which can
 * be written to and rebuilt from an Android Parcel. Equality, hashing and toString use only the id
 * and the URI. The parcel carries those same two fields in a fixed order that CreatorImpl reads
 * back.
 */
package com.dorterel.app.live.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorterel.app.domain.model.ContentItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DummyContent implements ContentItem {
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, so it
     * must keep this name and type.
     */
    public static final Parcelable.Creator<DummyContent> CREATOR = new CreatorImpl();
    private final String localId;
    private String previewImageUri;
    private String caption;

    /**
     * localId is checked for null on entry, while previewImageUri may be null.
     */
    public DummyContent(String localId, String previewImageUri) {
        Intrinsics.checkParameterIsNotNull(localId, "localId");
        this.localId = localId;
        this.previewImageUri = previewImageUri;
    }

    @Override // com.dorterel.app.domain.model.ContentItem
    public String getLocalId() {
        return this.localId;
    }

    @Override // com.dorterel.app.domain.model.ContentItem
    public String getPreviewImageUri() {
        return this.previewImageUri;
    }

    @Override // com.dorterel.app.domain.model.ContentItem
    public void setPreviewImageUri(String previewImageUri) {
        this.previewImageUri = previewImageUri;
    }

    // The caption is kept only in memory: it is not parceled and not part of equals or hashCode.
    @Override // com.dorterel.app.domain.model.ContentItem
    public String getCaption() {
        return this.caption;
    }

    @Override // com.dorterel.app.domain.model.ContentItem
    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Identical references match at once. Otherwise both the id and the URI must be equal, and two
     * null URIs count as equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DummyContent) {
                DummyContent dummyContent = (DummyContent) obj;
                if (!Intrinsics.areEqual(getLocalId(), dummyContent.getLocalId()) || !Intrinsics.areEqual(getPreviewImageUri(), dummyContent.getPreviewImageUri())) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes 31 * hash(localId) + hash(previewImageUri), treating null as 0; for id "a" (hash
     * 97) and no URI this gives 3007. The URI is mutable, so changing it changes the hash of an
     * instance already stored in a hash set or map.
     */
    public int hashCode() {
        String currentLocalId = getLocalId();
        int previewHash = 0;
        int hashCode = (currentLocalId != null ? currentLocalId.hashCode() : 0) * 31;
        String currentPreviewImageUri = getPreviewImageUri();
        if (currentPreviewImageUri != null) {
            previewHash = currentPreviewImageUri.hashCode();
        }
        return hashCode + previewHash;
    }

    public String toString() {
        return "DummyContent(localId=" + getLocalId() + ", previewImageUri=" + getPreviewImageUri() + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.localId);
        parcel.writeString(this.previewImageUri);
    }

    // Defaults: empty local id and no preview image.
    public DummyContent(String localId, String previewImageUri, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask selects the empty id and bit 2 the null URI; the no-argument constructor
        // passes 3, so both defaults apply.
        this((mask & 1) != 0 ? "" : localId, (mask & 2) != 0 ? null : previewImageUri);
    }

    public DummyContent() {
        this(null, null, 3, null);
    }

    public static final class CreatorImpl implements Parcelable.Creator<DummyContent> {

        @Override // android.os.Parcelable.Creator
        public DummyContent createFromParcel(Parcel parcel) {
            // The id is read first and the URI second, matching writeToParcel. Because localId was
            // written non-null, the constructor's null check passes for data produced there.
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            return new DummyContent(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public DummyContent[] newArray(int i) {
            return new DummyContent[i];
        }
    }
}
