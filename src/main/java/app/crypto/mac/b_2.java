/*
 * Each instance owns its own HmacKeyManager and c reports that manager's key type. The static m
 * registers the HMAC manager with newKeyAllowed and passes a GeneralSecurityException to
 * x_2.rethrow rather than declaring it.
 */
package app.crypto.mac;

import com.google.crypto.tink.mac.HmacKeyManager;

import java.security.GeneralSecurityException;

import t8.x_2;

/**
 * com.google.crypto.tink.mac.HmacKeyManager (final) under its shrunk name: c() = getKeyType,
 * m(newKeyAllowed) = register.
 */
public final class b_2 {
    private final HmacKeyManager real = new HmacKeyManager();

    public String c() {
        return real.getKeyType();
    }

    public static void m(boolean newKeyAllowed) {
        try {
            HmacKeyManager.register(newKeyAllowed);
        } catch (GeneralSecurityException e) {
            x_2.<RuntimeException>rethrow(e);
        }
    }
}
