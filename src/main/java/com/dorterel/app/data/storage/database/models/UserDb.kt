/*
 * Mutable data class holding a user's public id and a nullable name.
 */
package com.dorterel.app.data.storage.database.models

data class UserDb(
    var publicId: String,
    var name: String?
)
