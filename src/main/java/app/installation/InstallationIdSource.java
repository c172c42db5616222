package app.installation;

import com.google.android.gms.tasks.Task;

public interface InstallationIdSource {

	/**
	 * Both results arrive asynchronously as Tasks; the token type is Firebase Installations'.
	 */
	Task<com.google.firebase.installations.InstallationTokenResult> getAuthToken(boolean forceRefresh);

	/**
	 * @return the installation ID in a Task
	 */
	Task<String> getId();

}
