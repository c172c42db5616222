/*
 * Pairs any bucket item with a separately supplied total content size.
 */
package com.dorterel.app.domain.model

public data class BucketPreview(
    public val bucket: BucketItem,
    public val totalContentSize: Int
)
