/*
 * Mutable data class pairing a content local id with a nullable user public id.
 */
package com.dorterel.app.data.storage.database.models

data class WebContentUserDb(
    var contentLocalId: String,
    var userPublicId: String?
)
