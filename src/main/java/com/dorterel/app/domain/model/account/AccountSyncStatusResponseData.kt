/*
 * Carries a single flag saying whether the account is currently syncing.
 */
package com.dorterel.app.domain.model.account

data class AccountSyncStatusResponseData(
    val syncing: Boolean,
)
