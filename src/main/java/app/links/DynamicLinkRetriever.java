/*
 * Resolves a DeepLinkData task for an incoming Intent; instances come from a FirebaseApp's
 * component registry, and getInstance uses the default app.
 */
package app.links;

import android.content.Intent;

import com.google.firebase.FirebaseApp;

import com.google.android.gms.tasks.Task;

public abstract class DynamicLinkRetriever {

	public static synchronized DynamicLinkRetriever getInstance() {
		return fromComponents(FirebaseApp.getInstance());
	}

	public static synchronized DynamicLinkRetriever fromComponents(FirebaseApp firebaseApp) {
		return firebaseApp.get(DynamicLinkRetriever.class);
	}

	public abstract Task<DeepLinkData> retrieve(Intent intent);
}
