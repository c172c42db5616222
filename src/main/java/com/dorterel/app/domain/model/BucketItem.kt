package com.dorterel.app.domain.model

/**
 * A bucket as the app knows it locally.
 */
interface BucketItem {
    val localId: String
    val name: String
    val description: String
    var contents: List<ContentItem>
    val type: BucketType

    /**
     * The content whose preview stands for the bucket: the first one, or an empty DummyContent
     * when the bucket has none.
     */
    val contentForPreview: ContentItem
        get() = contents.firstOrNull() ?: DummyContent()
}
