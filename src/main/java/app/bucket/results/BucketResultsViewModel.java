/*
 * Holds an enabled flag as LiveData; it has no value until enable() sets it to true, and nothing
 * here sets it back.
 */
package app.bucket.results;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class BucketResultsViewModel extends ViewModel {
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public final LiveData<Boolean> getEnabled() {
        return this.enabled;
    }

    public final void enable() {
        this.enabled.setValue(Boolean.TRUE);
    }
}
