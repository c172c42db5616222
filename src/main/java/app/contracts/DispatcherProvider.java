/*
 * Supplies two coroutine dispatchers, one returned as main and one as IO.
 */
package app.contracts;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher getMainDispatcher();

    CoroutineDispatcher getIoDispatcher();
}
