/*
 * Pairs a bucket with one preview content item; isEnabled defaults to true when not passed.
 */
package com.dorterel.app.domain.model.common

import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.ContentItem

data class BucketListItem(
    val bucket: BucketItem,
    val previewContent: ContentItem,
    val isEnabled: Boolean = true,
)
