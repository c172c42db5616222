package com.dorterel.app.domain.model

import com.dorterel.app.domain.model.user.User

/**
 * A user of a bucket.
 */
typealias BucketUser = User
