/*
 * Gson maps a JSON change set for one collection onto these classes: a collection id, an operation
 * version string and one Operations object that groups the changes by kind. Each kind of change is
 * a nullable list, so a key missing from the JSON stays null.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin also generates a parameterless constructor for Gson to
 * use. Wire keys come only from SerializedName, so renaming a property leaves the JSON key
 * unchanged.
 */
data class CollectionDiffEntity(
    @SerializedName("collection_id") val collectionId: String? = null,
    @SerializedName("operation_version") val operationVersion: String? = null,
    @SerializedName("operations") val operations: Operations? = null
) {
    /**
     * Keys for removed or promoted memberships, deleted or ghosted items and deleted captions hold
     * plain strings. Added, moved and caption-changed items hold full CollectionItemEntity
     * objects.
     */
    data class Operations(
        @SerializedName("memberships_added")
        val membershipsAdded: List<CollectionEntityMember>? = null,
        @SerializedName("memberships_removed") val membershipsRemoved: List<String>? = null,
        @SerializedName("memberships_promoted") val membershipsPromoted: List<String>? = null,
        @SerializedName("collection_updated") val collectionUpdated: List<CollectionUpdated>? = null,
        @SerializedName("collection_type_updated") val collectionTypeUpdated: List<CollectionTypeUpdated>? = null,
        @SerializedName("items_deleted") val itemForCollectionDeleted: List<String>? = null,
        @SerializedName("items_ghosted") val itemsGhosted: List<String>? = null,
        @SerializedName("urls_added") val urlsAdded: List<CollectionItemEntity>? = null,
        @SerializedName("files_added") val filesAdded: List<CollectionItemEntity>? = null,
        @SerializedName("item_moved") val itemsMoved: List<CollectionItemEntity>? = null,
        @SerializedName("caption_created") val captionsCreated: List<CollectionItemEntity>? = null,
        @SerializedName("caption_updated") val captionsUpdated: List<CollectionItemEntity>? = null,
        @SerializedName("caption_deleted") val captionsDeleted: List<String>? = null
    ) {
        /**
         * Either field may arrive as null.
         */
        data class CollectionUpdated(
            @SerializedName("name") val name: String? = null,
            @SerializedName("description") val description: String? = null
        )

        /**
         * Gson leaves each field null when its key is absent from the JSON.
         */
        data class CollectionTypeUpdated(
            @SerializedName("collection_type") val collectionType: String? = null,
            @SerializedName("shortened_url") val shortenedUrl: String? = null,
            @SerializedName("invite_url") val inviteUrl: String? = null
        )
    }
}
