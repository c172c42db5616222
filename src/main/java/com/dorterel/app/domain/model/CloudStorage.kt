/*
 * Holds used and available storage as Long values, beyond Int range.
 */
package com.dorterel.app.domain.model

public data class CloudStorage(
    val usedBytes: Long,
    val availableBytes: Long
)
