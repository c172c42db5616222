/*
 * Pairs a content item with a local string identifier.
 */
package com.dorterel.app.domain.model

data class EditedContent(val localId: String, val content: ContentItem)
