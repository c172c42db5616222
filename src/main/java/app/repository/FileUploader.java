package app.repository;

import androidx.lifecycle.LiveData;

import app.transfer.state.UploadState;

import com.dorterel.app.domain.model.FileContentRemote;

/**
 * upload returns LiveData to observe rather than suspending; cancel takes no arguments.
 */
public interface FileUploader {
    LiveData<UploadState> upload(String bucketId, FileContentRemote file);

    void cancel();
}
