/*
 * Wraps a list of collection items under an items field.
 */
package com.dorterel.app.data.net.entities

data class CollectionItemsEntity(val items: List<CollectionItemEntity>)
