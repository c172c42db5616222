/*
 * Holds a placeholder content item that has an id, an optional preview image URI and caption, and
 * no tracking parameters. Parcelable is written by hand, so writeToParcel and createFromParcel
 * must keep the same order: localId, previewImageUri, caption.
 */
package com.dorterel.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DummyContent(
    override val localId: String = "",
    override var previewImageUri: String? = null,
    override var caption: String? = null
) : ContentItem, Parcelable {
    override fun trackingParams(): List<Pair<String, String>> = listOf()

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(localId)
        writeString(previewImageUri)
        writeString(caption)
    }

    companion object CREATOR : Parcelable.Creator<DummyContent> {
        override fun createFromParcel(`in`: Parcel): DummyContent = `in`.run {
            // localId is never null when written, so the non-null assertion on reading holds for
            // any parcel that writeToParcel produced.
            DummyContent(
                localId = readString()!!,
                previewImageUri = readString(),
                caption = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DummyContent>(size)
    }
}
