/*
 * Wraps the injected ua.f_2 instance: objects are passed to its r method, and strings with a
 * target class to i.
 */
package app.collection.sync;

public final class JsonConverter {
	private final ua.f_2 gson;

	public JsonConverter(ua.f_2 gson) {
		this.gson = gson;
	}

	public final String toJson(Object any) {
		String gsonString = gson.r(any);

		return gsonString;
	}

	public final <T> T fromJson(String serializedString, Class<T> type) {
		return gson.i(serializedString, type);
	}
}
