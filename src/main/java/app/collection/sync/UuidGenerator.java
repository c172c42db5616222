/*
 * Supplies a fresh random UUID string on each next() call, acting as a StringSource.
 */
package app.collection.sync;

import java.util.UUID;

import app.content.StringSource;

public final class UuidGenerator implements StringSource {

	@Override
	public String next() {
		UUID uuid = UUID.randomUUID();
		String uuidString = uuid.toString();

		return uuidString;
	}
}
