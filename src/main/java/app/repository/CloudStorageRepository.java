/*
 * Reads and saves a CloudStorage record through suspending calls; saving completes with Unit only.
 */
package app.repository;

import com.dorterel.app.domain.model.CloudStorage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CloudStorageRepository {
    Object getCloudStorage(Continuation<? super CloudStorage> continuation);

    Object saveCloudStorage(CloudStorage cloudStorage, Continuation<? super Unit> continuation);
}
