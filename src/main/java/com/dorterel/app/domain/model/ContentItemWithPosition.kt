/*
 * Pairs a content item with an integer position in one immutable value.
 */
package com.dorterel.app.domain.model

data class ContentItemWithPosition(val position: Int, val contentItem: ContentItem)
