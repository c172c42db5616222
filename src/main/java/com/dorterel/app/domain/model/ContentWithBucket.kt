/*
 * Pairs a content item with a bucket item, so equality and hashing depend on both.
 */
package com.dorterel.app.domain.model

data class ContentWithBucket(val content: ContentItem, val bucket: BucketItem)
