/*
 * Holds a bucket's identity, name, description, type and contents, plus a download URL and an
 * original content size.
 */
package com.dorterel.app.domain.model

data class DorteRelApiV2Bucket (
    override val localId: String,
    override val name: String,
    override val description: String,
    override var contents: List<ContentItem>,
    override val type: BucketType,

    val downloadUrl: String,
    val originalContentSize: Int
) : BucketItem
