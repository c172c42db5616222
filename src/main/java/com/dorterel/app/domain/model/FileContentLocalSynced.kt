/*
 * Models a file that has both a local path and an online id, and tracks how many of its upload
 * chunks have been sent so far. The chunk count and upload expiry are fixed at construction, while
 * amountOfChunksUploaded and currentUploadId change as the upload runs. writeToParcel and
 * CREATOR.createFromParcel move every field through a Parcel in one fixed order, so the two must
 * always change together.
 */
package com.dorterel.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FileContentLocalSynced(
        override val localId: String,
        override var previewImageUri: String? = null,
        override var caption: String? = null,
        override val filePath: String,
        override val fileSize: Long,
        override val fileName: String,
        override val mimeType: String?,
        override val onlineId: String,
        val amountOfChunks: Int,
        val uploadExpiresAt: Long,
        var amountOfChunksUploaded: Int = 0,
        var currentUploadId: String? = null
) : FileContentSyncedItem, Parcelable {

    /**
     * True only when the uploaded count matches the total, e.g. 4 of 4; with amountOfChunks 0 and
     * the default count 0 it is already true.
     */
    fun fileIsUploaded() = amountOfChunks == amountOfChunksUploaded

    override fun describeContents() = 0

    /**
     * The order of writes here is the wire format, and each write pairs with the read at the same
     * position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localId)
        parcel.writeString(previewImageUri)
        parcel.writeString(caption)
        parcel.writeString(filePath)
        parcel.writeLong(fileSize)
        parcel.writeString(fileName)
        parcel.writeString(mimeType)
        parcel.writeString(onlineId)
        parcel.writeInt(amountOfChunks)
        parcel.writeLong(uploadExpiresAt)
        parcel.writeInt(amountOfChunksUploaded)
        parcel.writeString(currentUploadId)
    }

    companion object CREATOR : Parcelable.Creator<FileContentLocalSynced> {
        override fun createFromParcel(parcel: Parcel): FileContentLocalSynced {
            // Each !! read throws a NullPointerException if the parcel holds null where a non-null
            // field is expected.
            return FileContentLocalSynced(
                    localId = parcel.readString()!!,
                    previewImageUri = parcel.readString(),
                    caption = parcel.readString(),
                    filePath = parcel.readString()!!,
                    fileSize = parcel.readLong(),
                    fileName = parcel.readString()!!,
                    mimeType = parcel.readString(),
                    onlineId = parcel.readString()!!,
                    amountOfChunks = parcel.readInt(),
                    uploadExpiresAt = parcel.readLong(),
                    amountOfChunksUploaded = parcel.readInt(),
                    currentUploadId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FileContentLocalSynced?> {
            return arrayOfNulls(size)
        }
    }
}
