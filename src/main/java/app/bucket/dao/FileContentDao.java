/*
 * Declares the Room queries over file_content and its user, synced, upload and download link
 * tables. There are joined reads by localId or by user, a count per user, a lookup by filePath, an
 * insert that replaces a clashing row, single-column updates and a delete by localId.
 */
package app.bucket.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorterel.app.data.storage.database.models.FileContentDb;
import com.dorterel.app.data.storage.database.models.FileContentWithSyncedInfoDb;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The methods FileContentDaoImpl implements, with the SQL it runs. Each takes a trailing
 * Continuation, so Kotlin callers see suspend functions.
 */
@Dao
public interface FileContentDao {
    /**
     * Each LEFT JOIN matches on the bound :localId, not on a file_content column, so a
     * file_content row with no synced, upload or download row is still returned, with those
     * columns NULL.
     */
    @Query("SELECT * FROM file_content LEFT JOIN file_content_synced_info ON file_content_synced_info.fileContentLocalId = :localId LEFT JOIN file_content_synced_upload_info ON file_content_synced_upload_info.uploadInfoFileContentLocalId = :localId LEFT JOIN file_content_synced_download_info ON file_content_synced_download_info.downloadInfoFileContentLocalId = :localId WHERE file_content.localId = :localId")
    Object getWithSyncedInfo(String localId, Continuation<? super FileContentWithSyncedInfoDb> continuation);

    /**
     * Returns rows linked to userPublicId plus rows whose userPublicId is NULL, which covers file
     * contents with no file_content_user row at all; a null argument leaves only the latter, since
     * = NULL is never true.
     */
    @Query("SELECT * FROM file_content LEFT JOIN file_content_user ON file_content.localId = file_content_user.contentLocalId WHERE (userPublicId = :userPublicId OR userPublicId IS NULL)")
    Object getFileContents(String userPublicId, Continuation<? super List<FileContentDb>> continuation);

    /**
     * REPLACE: a row whose key clashes with a stored one takes its place instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertFileContent(FileContentDb fileContent, Continuation<? super Unit> continuation);

    @Query("UPDATE file_content SET previewImageUri = :bucketUri WHERE localId = :localId")
    Object renameFileContent(String localId, String bucketUri, Continuation<? super Unit> continuation);

    /**
     * The WHERE on a file_content_user column drops the rows that the LEFT JOIN padded with NULL,
     * so only file contents linked to publicId are counted.
     */
    @Query("SELECT COUNT(*) FROM file_content LEFT JOIN file_content_user ON file_content.localId = file_content_user.contentLocalId WHERE file_content_user.userPublicId = :publicId")
    Object countFileContents(String publicId, Continuation<? super Integer> continuation);

    @Query("DELETE FROM file_content WHERE localId = :localId")
    Object deleteFileContents(String localId, Continuation<? super Unit> continuation);

    /**
     * LIMIT 1 leaves at most one row in the list; the list is empty when no filePath matches.
     */
    @Query("SELECT * FROM file_content WHERE filePath = :filePath LIMIT 1")
    Object getPendingFileContents(String filePath, Continuation<? super List<FileContentDb>> continuation);

    @Query("UPDATE file_content SET caption = :newDescription WHERE localId = :aLocalId")
    Object updateFileContent(String aLocalId, String newDescription, Continuation<? super Unit> continuation);
}
