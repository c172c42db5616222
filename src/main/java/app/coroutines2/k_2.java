package app.coroutines2;

import kotlinx.coroutines.channels.SendChannel;

/**
 * kotlinx.coroutines.channels.ChannelsKt under its shrunk name: a is sendBlocking.
 */
public final class k_2 {
    private k_2() {
    }

    public static <E> void a(SendChannel<E> channel, E element) {
        SendBlockingKt.sendBlocking(channel, element);
    }
}
