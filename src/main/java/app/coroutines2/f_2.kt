package app.coroutines2

import kotlinx.coroutines.channels.BroadcastChannel

/**
 * kotlinx.coroutines.channels.BroadcastChannelKt under its shrunk name: a(capacity) = BroadcastChannel(capacity).
 */
object f_2 {
    @JvmStatic
    fun <E> a(capacity: Int): e_2<E> = object : e_2<E>, BroadcastChannel<E> by BroadcastChannel(capacity) {}
}
