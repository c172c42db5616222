package linkdata;

/**
 * The raw data of a received dynamic link: the link and when it was received.
 */
public class LinkDataRecord {
	private String link;
	private long timestamp;

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
