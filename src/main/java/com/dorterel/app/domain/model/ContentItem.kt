package com.dorterel.app.domain.model

import android.os.Parcelable

/**
 * Any content of a bucket, either a file or a web link.
 */
interface ContentItem : Parcelable {
    val localId: String
    var previewImageUri: String?
    var caption: String?

    /**
     * Extra analytics parameters for this content; none unless an implementation adds some.
     */
    fun trackingParams(): List<Pair<String, String>> = emptyList()
}
