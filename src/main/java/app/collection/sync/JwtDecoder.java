package app.collection.sync;

import com.auth0.android.jwt.JWT;

public final class JwtDecoder {

	/**
	 * Never returns null: a null value from the token also gives an empty string.
	 */
	public final String extractJwtSubject(String jwtToken) {
		String decoded = "";

		// A token that cannot be decoded yields an empty string
		try {
			String value = new JWT(jwtToken).d();
			if (value != null) {
				decoded = value;
			}
		} catch (Exception e) {
		}

		return decoded;
	}
}
