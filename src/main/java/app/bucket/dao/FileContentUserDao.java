package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.FileContentUserDb;

/**
 * Maps a file content local id to a user's public id.
 */
public interface FileContentUserDao {
    Object insert(FileContentUserDb fileContentUser, rg.d_2<? super og.s_2> continuation);

    Object deleteByContentLocalId(String contentLocalId, rg.d_2<? super og.s_2> continuation);

    Object getUserPublicId(String id, rg.d_2<? super String> continuation);
}
