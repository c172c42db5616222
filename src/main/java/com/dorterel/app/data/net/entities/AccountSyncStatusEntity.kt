/*
 * Wraps the single status string reported for an account sync.
 */
package com.dorterel.app.data.net.entities

data class AccountSyncStatusEntity(
    val status: String
)
