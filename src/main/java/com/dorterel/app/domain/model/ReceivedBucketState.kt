package com.dorterel.app.domain.model

/**
 * State of a bucket received through a link.
 */
enum class ReceivedBucketState {
    PROCESSING,
    DOWNLOADBLE,
    ERROR
}
