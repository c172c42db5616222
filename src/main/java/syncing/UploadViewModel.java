package syncing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.transfer.state.UploadState;

/**
 * Upload progress of one bucket, started by observeBucketUploads.
 */
public abstract class UploadViewModel extends ViewModel {

    public abstract MutableLiveData<UploadState> getUploadState();

    public abstract void observeBucketUploads(String bucketLocalId);
}
