package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.WebContentUserDb;

/**
 * Maps a web content local id to a user's public id, as FileContentUserDao does for files.
 */
public interface WebContentUserDao {
    Object insert(WebContentUserDb webContentUser, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteByContentLocalId(String contentLocalId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getUserIdForContent(String id, kotlin.coroutines.Continuation<? super String> continuation);
}
