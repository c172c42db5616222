package app.coroutines2

import kotlinx.coroutines.channels.BroadcastChannel

/**
 * kotlinx.coroutines.channels.BroadcastChannel under its shrunk name.
 */
interface e_2<E> : BroadcastChannel<E>
