package app.coroutines2

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

/**
 *
 * sends the value without suspending when possible, otherwise blocks the calling thread until it is sent
 *
 * @param channel that will be used to transfer a value
 * @param element is the value that is going to be transfered through channel
 *
 */
fun <E> sendBlocking(channel: SendChannel<E>, element: E) {
    // trySend never suspends; if the channel cannot take the element right now, it fails and send
    // below waits instead.
    val sendResult: ChannelResult<Unit> = channel.trySend(element)
    if (sendResult.isSuccess) return
    else runBlocking { channel.send(element) } // otherwise wait until the channel accepts it
}
