/*
 * Fetches CloudStorage info through a suspending call and declares NetworkConnectionException for
 * failures.
 */
package app.repository;

import com.dorterel.app.domain.exceptions.NetworkConnectionException;
import com.dorterel.app.domain.model.CloudStorage;

import kotlin.coroutines.Continuation;

public interface StorageInfoFetcher {

    Object fetchStorageInfo(Continuation<? super CloudStorage> continuation) throws NetworkConnectionException;
}
