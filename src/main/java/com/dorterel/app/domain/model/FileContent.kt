/*
 * Holds a content item that has a file path, size, name and optional MIME type, plus the shared
 * id, preview URI and caption. It is flattened to a Parcel by hand, and CREATOR must read fields
 * in exactly the order writeToParcel writes them, or every later value shifts.
 */
package com.dorterel.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FileContent(
    override val localId: String,
    override var previewImageUri: String? = null,
    override var caption: String? = null,
    override val filePath: String,
    override val fileSize: Long,
    override val fileName: String,
    override val mimeType: String? = null
) : FileContentItem, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(localId)
        writeString(previewImageUri)
        writeString(caption)
        writeString(filePath)
        // The Long sits between strings, so readLong must come at the same position when reading.
        writeLong(fileSize)
        writeString(fileName)
        writeString(mimeType)
    }

    companion object CREATOR : Parcelable.Creator<FileContent> {
        override fun createFromParcel(`in`: Parcel): FileContent = `in`.run {
            // localId, filePath and fileName are non-null properties, so reading them asserts
            // non-null and throws if the parcel holds null there.
            FileContent(
                localId = readString()!!,
                previewImageUri = readString(),
                caption = readString(),
                filePath = readString()!!,
                fileSize = readLong(),
                fileName = readString()!!,
                mimeType = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FileContent>(size)
    }
}
