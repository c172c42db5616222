/*
 * Describes a piece of web content by id, title and URL, with an optional preview image, caption,
 * provider label and favicon, and turns it into and back from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same order of seven strings, because a Parcel is read
 * back by position.
 */
package com.dorterel.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class WebContent(
    override val localId: String,
    override var previewImageUri: String? = null,
    override var caption: String? = null,
    override var title: String,
    override val url: String,

    override var providerDisplay: String? = null,
    override var favIconUrl: String? = null
) : WebContentItem {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with (out) {
            writeString(localId)
            writeString(previewImageUri)
            writeString(caption)
            writeString(title)
            writeString(url)
            writeString(providerDisplay)
            writeString(favIconUrl)

        }
    }

    companion object {
        @JvmField
        public val CREATOR : Parcelable.Creator<WebContent> = object : Parcelable.Creator<WebContent> {
            // localId, title and url are read with !! because the constructor needs them non-null,
            // so a null string in any of those slots throws a NullPointerException.
            override fun createFromParcel(parcel: Parcel): WebContent {
                with(parcel) {
                    return WebContent(
                        readString()!!,
                        readString(),
                        readString(),
                        readString()!!,
                        readString()!!,
                        readString(),
                        readString()
                    )
                }

            }

            override fun newArray(size: Int): Array<WebContent?> = arrayOfNulls(size)
        }
    }
}
