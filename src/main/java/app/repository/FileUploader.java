package app.repository;

import androidx.lifecycle.LiveData;

import state.AnalyticsTrackables;

import com.dorterel.app.domain.model.FileContentRemote;

/**
 * download returns LiveData to observe rather than suspending; cancel takes no arguments.
 */
public interface FileUploader {
    LiveData<AnalyticsTrackables> download(String bucketId, FileContentRemote file);

    void cancel();
}
