/*
 * Returns LiveData of ContentActionState for a list of files instead of suspending; cancel takes
 * no arguments.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.transfer.state.ContentActionState;

import com.dorterel.app.domain.model.FileContentRemote;

import java.util.List;

public interface MultiFileUploader {
    LiveData<ContentActionState> download(List<FileContentRemote> files);

    void cancel();
}
