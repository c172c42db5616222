package app.links;

import android.net.Uri;

import clock.Clock;

import linkdata.LinkDataRecord;
import linkdata.LinkDataWrapper;

/**
 * Summary model of a received dynamic link data
 */
public class DeepLinkData {

	private final LinkDataRecord linkData;
	private final LinkDataWrapper linkWrapper;

	public DeepLinkData(LinkDataRecord linkData) {
		// A null record gives an instance whose getUri always returns null.
		if (linkData == null) {
			this.linkData = null;
			this.linkWrapper = null;
		} else {
			// Link data without a timestamp gets the current time
			if (linkData.getTimestamp() == 0L) {
				// This writes into the caller's record, so the caller sees the stamped time too.
				linkData.setTimestamp(Clock.getInstance().currentTimeMillis());
			}
			this.linkData = linkData;
			this.linkWrapper = new LinkDataWrapper(linkData);
		}
	}

	/**
	 * Gets the link data as a Uri
	 *
	 * @return The Uri containing the link data
	 */
	public Uri getUri() {
		if (linkData == null) {
			return null;
		}

		final String stringUri = linkData.getLink();

		// A record with no link also gives null.
		return stringUri != null ? Uri.parse(stringUri) : null;
	}

}
