/*
 * Produces random alphanumeric strings and lowercase hex HMAC-SHA256 digests; the HMAC path
 * rethrows the checked GeneralSecurityException without declaring it.
 */
package app.collection.sync;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class RandomStringGenerator {

	/**
	 * Builds count characters from a 62-character pool, each picked by a SecureRandom index from 0
	 * to 61; a count of zero or less returns "".
	 */
	public final String randomAlphanumeric(int count) {
		String r = "";
		for (int i = 0; i < count; i++) {
			Random random = new SecureRandom();
			int digit = random.nextInt(62);
			String STRING_POOL = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
			char[] charArray = STRING_POOL.toCharArray();
			r += (charArray[digit]);
		}

		return r;
	}

	public final String hmacSha256Hex(String str, String secret) {
		try {
			final Mac sha256HMAC = Mac.getInstance("HmacSHA256");
			// Key and message are both encoded with ih.d_2.b, so the same string pair always gives
			// the same 64-character hex result.
			final SecretKeySpec secretKey = new SecretKeySpec(secret.getBytes(ih.d_2.b), "HmacSHA256");

			sha256HMAC.init(secretKey);

			byte[] hash = sha256HMAC.doFinal(str.getBytes(ih.d_2.b));
			return toHex(hash);
		} catch (GeneralSecurityException e) {
			throw RandomStringGenerator.<RuntimeException>rethrow(e);
		}
	}

	private String toHex(byte[] bytes) {
		String characters = "0123456789abcdef";
		char[] hexChars = characters.toCharArray();
		StringBuilder stringBuilder = new StringBuilder();

		for (byte b : bytes) {
			// Shifting then masking keeps the index within 0–15 even for negative bytes: byte 0xAF
			// gives 'a' and then 'f'.
			int nibble = ((b >> 4) & 0x0F);
			stringBuilder.append(hexChars[nibble]);
			stringBuilder.append(hexChars[(b & 0x0F)]);
		}
		return stringBuilder.toString();
	}

	// Passes a checked exception on without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
