/*
 * Gson reads the byte counts bytes_used and bytes_limit into two longs.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

public data class StorageInfoEntity(@c_2("bytes_used") val bytesUsed: Long, @c_2("bytes_limit") val bytesLimit: Long)
