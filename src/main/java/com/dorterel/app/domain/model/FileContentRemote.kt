/*
 * Models a file known to the server, with the shared file fields plus a download URL, a Preview
 * and an optional owner User. writeToParcel and CREATOR.createFromParcel walk the fields in the
 * same order. fileContent copies the shared fields into a plain FileContent.
 */
package com.dorterel.app.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dorterel.app.domain.model.user.User

data class FileContentRemote(
        override val localId: String,
        override var previewImageUri: String? = null,
        override var caption: String?,
        override val filePath: String,
        override val fileSize: Long,
        override val fileName: String,
        override val mimeType: String?,
        override val onlineId: String,
        val downloadUrl: String,
        val preview: Preview,
        val owner: User?
) : FileContentSyncedItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localId)
        parcel.writeString(previewImageUri)
        parcel.writeString(caption)
        parcel.writeString(filePath)
        parcel.writeLong(fileSize)
        parcel.writeString(fileName)
        parcel.writeString(mimeType)
        parcel.writeString(onlineId)
        parcel.writeString(downloadUrl)
        parcel.writeParcelable(preview, flags)
        // The owner is written as a 0/1 presence flag. When the flag is 1, the User's own fields
        // follow inline rather than through writeParcelable, so the reader must consume the flag
        // first.
        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            owner.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileContentRemote> {
        override fun createFromParcel(parcel: Parcel): FileContentRemote {
            // Reads follow writeToParcel's order. The preview is loaded with this class's class
            // loader and forced non-null. An owner flag of 0 gives null; otherwise
            // parcelableCreator rebuilds the User from the bytes that follow.
            return FileContentRemote(
                    localId = parcel.readString()!!,
                    previewImageUri = parcel.readString(),
                    caption = parcel.readString(),
                    filePath = parcel.readString()!!,
                    fileSize = parcel.readLong(),
                    fileName = parcel.readString()!!,
                    mimeType = parcel.readString(),
                    onlineId = parcel.readString()!!,
                    downloadUrl = parcel.readString()!!,
                    preview = parcel.readParcelable<Preview>(FileContentRemote::class.java.classLoader)!!,
                    owner = if (parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FileContentRemote?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds a new FileContent on each access from the current previewImageUri and caption. It
     * leaves out onlineId, downloadUrl, preview and owner.
     */
    val fileContent: FileContentItem get() = FileContent(localId, previewImageUri, caption, filePath, fileSize, fileName, mimeType)
}
