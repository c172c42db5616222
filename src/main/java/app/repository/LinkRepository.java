/*
 * Suspending calls that link file and web content, by local id, to a user public id, look up the
 * owner's public id, and delete those links. Each call returns its result or a suspension marker,
 * and in the second case the result is delivered through the continuation.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending link calls. Only getFileOwnerPublicId and getWebContentOwnerPublicId yield a value; the rest complete with Unit.
 */
public interface LinkRepository {
    Object linkFile(String fileContentLocalId, String userPublicId, Continuation<? super Unit> continuation);

    Object getFileOwnerPublicId(String fileContentLocalId, Continuation<? super String> continuation);

    Object linkWeb(String webContentLocalId, String userPublicId, Continuation<? super Unit> continuation);

    Object getWebContentOwnerPublicId(String webContentLocalId, Continuation<? super String> continuation);

    Object deleteWebLink(String webContentLocalId, Continuation<? super Unit> continuation);

    Object deleteFileLink(String fileContentLocalId, Continuation<? super Unit> continuation);
}
