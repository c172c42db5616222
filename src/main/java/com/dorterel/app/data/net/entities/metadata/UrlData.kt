/*
 * Wraps one non-null URL string; data class equality compares only that string.
 */
package com.dorterel.app.data.net.entities.metadata

data class UrlData(
    val url: String
)
