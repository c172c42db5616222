/*
 * Data holder for a web content item that carries both a local and an online id, with most fields
 * left mutable.
 */
package com.dorterel.app.domain.model

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties.
 */
@Parcelize
data class WebContentSynced(
    override val localId: String,
    override var previewImageUri: String? = null,
    override var caption: String? = null,
    override var title: String,
    override var url: String,
    override var providerDisplay: String?,
    override var favIconUrl: String?,
    override var onlineId: String,
) : WebContentSyncedItem
