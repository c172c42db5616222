package app.usecase;

import usecase.ContentCountLoader;

/**
 * The recent content loader under the name the notification definition builds. It is bound as a
 * ContentCountLoader.
 */
public interface NotificationUseCase extends ContentCountLoader {
}
