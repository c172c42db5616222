package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * The body of an expired buckets request.
 *
 * @property idsFromLocallyKnownBuckets all the bucket ids that are locally known by the device and we want to be
 * checked for being expired or not.
 */
data class ExpiredBucketsIdsBody(
    @c_2("ids")
    val idsFromLocallyKnownBuckets: List<String>
)
