package app.coroutines

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher

/**
 * The coroutine dispatcher that posts to the given handler.
 */
fun HandlerContext(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
