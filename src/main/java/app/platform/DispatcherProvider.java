package app.platform;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.a1_2;

/**
 * Both dispatchers are fetched once at construction, and every call returns those same instances.
 */
public final class DispatcherProvider implements app.contracts.DispatcherProvider {

  private final CoroutineDispatcher ioDispatcher = a1_2.b();
  private final CoroutineDispatcher mainDispatcher = a1_2.c();

  @Override
  public CoroutineDispatcher getMainDispatcher() {
    return mainDispatcher;
  }

  @Override
  public CoroutineDispatcher getIoDispatcher() {
    return ioDispatcher;
  }
}
