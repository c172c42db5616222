/*
 * Models an image preview that is either absent or a URL with pixel dimensions, and lets either
 * case travel through an Android Parcel. Each subclass supplies its own CREATOR. EmptyPreview
 * writes one int marker, and its creator reads that marker back and returns the singleton.
 * ValidPreview writes the URL, width and height in that order, and its creator must read them in
 * the same order.
 */
package com.dorterel.app.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class Preview: Parcelable {

    object EmptyPreview : Preview() {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyPreview> = Creator()

        class Creator : Parcelable.Creator<EmptyPreview> {
            override fun createFromParcel(parcel: Parcel): EmptyPreview {
                // Reads the marker written by writeToParcel so the parcel's read position stays
                // aligned. The value itself is ignored.
                parcel.readInt()
                return EmptyPreview
            }

            override fun newArray(size: Int): Array<EmptyPreview?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    data class ValidPreview(
        val previewUrl: String,
        val previewWidth: Int,
        val previewHeight: Int
    ): Preview() {

        fun aspectRatio(): Float {
            // Height over width, so 300 over 200 gives 1.5. Float division means a width of 0
            // yields Infinity, or NaN when the height is also 0, instead of throwing.
            return previewHeight.toFloat()/previewWidth
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(previewUrl)
            out.writeInt(previewWidth)
            out.writeInt(previewHeight)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ValidPreview> {
            override fun createFromParcel(parcel: Parcel): ValidPreview {
                // Arguments are evaluated left to right, matching the write order of URL, width,
                // height. The !! throws if the parcel holds a null string at that position.
                return ValidPreview(parcel.readString()!!, parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ValidPreview?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ValidPreview> = Creator()
        }

    }

}
