/*
 * Declares storage of a link from a content local id to a user public id: insert, delete by
 * content id and lookup of the public id, each continuation-taking.
 */
package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.FileContentUserDb;

public interface FileContentUserDao {
    Object insert(FileContentUserDb fileContentUser, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteByContentLocalId(String contentLocalId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getUserPublicId(String id, kotlin.coroutines.Continuation<? super String> continuation);
}
