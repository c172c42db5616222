/*
 * Saves and reads a single CloudStorage value through AppPreferences, and both calls finish at
 * once without suspending.
 */
package app.bucket.repository;

import com.dorterel.app.domain.model.CloudStorage;

import app.auth2.AppPreferences;

public final class CloudStorageRepository implements app.repository.CloudStorageRepository {

	private final AppPreferences preferencesManager;


	public CloudStorageRepository(AppPreferences preferencesManager) {
		ah.l_2.f(preferencesManager, "preferencesManager");
		this.preferencesManager = preferencesManager;
	}

	@Override
	public Object saveCloudStorage(CloudStorage newCloudStorage, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		// Returns og.s_2.a straight after storing, so the caller never receives a suspended
		// result.
		this.preferencesManager.setCloudStorage(newCloudStorage);
		return og.s_2.a;
	}

	@Override
	public Object getCloudStorage(kotlin.coroutines.Continuation<? super CloudStorage> $completion) {
		return this.preferencesManager.getCloudStorage();
	}
}
