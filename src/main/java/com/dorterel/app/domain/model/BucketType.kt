package com.dorterel.app.domain.model

/**
 * Kind of a bucket; value is the lower-case name that is stored and sent.
 */
sealed class BucketType(val value: String) {
    object Private : BucketType("private")
    object Shared : BucketType("shared")
    object Collaborative : BucketType("collaborative")
    object Unsorted : BucketType("unsorted")
    object Hidden : BucketType("hidden")
    object Default : BucketType("default")
}
