package linkdata;

/**
 * Read access to a LinkDataRecord.
 */
public class LinkDataWrapper {
	private final LinkDataRecord record;

	public LinkDataWrapper(LinkDataRecord record) {
		this.record = record;
	}

	public LinkDataRecord getRecord() {
		return record;
	}
}
