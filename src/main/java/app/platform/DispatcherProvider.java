/*
 * Exposes the kotlinx coroutines IO and Main dispatchers through the app's DispatcherProvider
 * contract. Each is read once into a field at construction, so every call returns the same
 * instance.
 */
package app.platform;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider implements app.contracts.DispatcherProvider {

  private final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
  private final CoroutineDispatcher mainDispatcher = Dispatchers.getMain();

  @Override
  public CoroutineDispatcher getMainDispatcher() {
    return mainDispatcher;
  }

  @Override
  public CoroutineDispatcher getIoDispatcher() {
    return ioDispatcher;
  }
}
