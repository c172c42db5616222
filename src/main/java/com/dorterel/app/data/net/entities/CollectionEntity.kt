/*
 * Carries one collection decoded from JSON by Gson, including its nested member and item lists;
 * every property is nullable, so keys missing from the payload leave that property null.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each c_2 annotation names the JSON key to read; for example, totalMembers comes from
 * total_memberships and members from memberships.
 */
data class CollectionEntity(
    val id: String? = null,
    val state: String? = null,
    @c_2("shortened_url") val shortenedUrl: String? = null,
    @c_2("version_identifier") val versionIdentifier: String? = null,
    @c_2("total_items") val totalItems: Int? = null,
    @c_2("total_memberships") val totalMembers: Int? = null,
    @c_2("memberships") val members: List<CollectionEntityMember>? = null,
    @c_2("invite_url") val inviteUrl: String? = null,
    @c_2("operation_version") val operationVersion: String? = null,
    @c_2("collection_type") val collectionType: String? = null,
    val name: String? = null,
    val description: String? = null,
    val size: Long? = null,
    val items: List<CollectionItemEntity>? = null
)
