package com.dorterel.app.domain.model.garvevel

import com.dorterel.app.domain.model.BucketItem

/**
 * A bucket entry in the picker, with a flag telling whether it accepts content.
 * [acceptsContent] defaults to true.
 */
data class GarveVelItem(
    val bucket: BucketItem,
    val acceptsContent: Boolean = true,
)
