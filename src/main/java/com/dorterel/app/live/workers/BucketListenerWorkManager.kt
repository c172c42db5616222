package com.dorterel.app.live.workers

import androidx.work.WorkManager
import app.bucket3.BucketListener

/** The real WorkManager behind the listener's state, for chaining requests with beginWith. */
internal fun BucketListener.getInstance(): WorkManager = state.real
