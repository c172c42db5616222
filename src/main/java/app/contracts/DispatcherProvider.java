package app.contracts;

import kotlinx.coroutines.i0_2;

/**
 * Gives one dispatcher for I/O work and one for main-thread work.
 */
public interface DispatcherProvider {
    i0_2 getIoDispatcher();

    i0_2 getMainDispatcher();
}
