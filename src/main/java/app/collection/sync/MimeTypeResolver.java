/*
 * Looks up the MIME type for a file extension in Android's shared MimeTypeMap; unknown extensions
 * give null.
 */
package app.collection.sync;

import android.webkit.MimeTypeMap;

public final class MimeTypeResolver {

	public final String getMimeType(String fileExtension) {
		final MimeTypeMap singleton = MimeTypeMap.getSingleton();
		final String mimeType = singleton.getMimeTypeFromExtension(fileExtension);

		return mimeType;
	}
}
