/*
 * Holds the DebugApi passed at construction in a private final field.
 */
package app.bucket.repository;

import com.dorterel.app.data.net.api.DebugApi;

public final class DebugRepository {

	private final DebugApi debugApi;


	public DebugRepository(DebugApi debugApi) {
		ah.l_2.f(debugApi, "debugApi");
		this.debugApi = debugApi;
	}
}
