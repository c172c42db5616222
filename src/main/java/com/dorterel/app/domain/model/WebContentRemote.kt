/*
 * Represents web content that also has an online id and an optional owner, and carries it across
 * an Android Parcel. The write and read sides share a fixed field order: eight strings, then an
 * int flag, then the owner's own parcel data when the flag is 1. Changing one side without the
 * other misaligns every later read.
 */
package com.dorterel.app.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.dorterel.app.domain.model.user.User

data class WebContentRemote(
    override val localId: String,
    override var previewImageUri: String? = null,
    override var caption: String?,
    override var onlineId: String,
    override var title: String,

    override var url: String,
    override var providerDisplay: String?,
    override var favIconUrl: String?,

    val owner: User?
) : WebContentSyncedItem {

    /**
     * Each access builds a new WebContent from the current fields and leaves out onlineId and
     * owner, so later changes to this object do not show up in a copy taken earlier.
     */
    val webContent: WebContentItem get() = WebContent(localId, previewImageUri, caption, title, url, providerDisplay, favIconUrl)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(localId)
            writeString(previewImageUri)
            writeString(caption)
            writeString(onlineId)
            writeString(title)
            writeString(url)
            writeString(providerDisplay)
            writeString(favIconUrl)
            // The 0 or 1 marker lets the reader tell a missing owner from one whose data follows.
            if (owner == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                owner.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        public val CREATOR : Parcelable.Creator<WebContentRemote> = object : Parcelable.Creator<WebContentRemote> {
            override fun createFromParcel(parcel: Parcel): WebContentRemote {
                with(parcel) {
                    return WebContentRemote(
                        readString()!!,
                        readString(),
                        readString(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString(),
                        readString(),
                        if (readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<User>().createFromParcel(parcel)
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<WebContentRemote?> = arrayOfNulls(size)
        }
    }
}
