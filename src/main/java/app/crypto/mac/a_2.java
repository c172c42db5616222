/*
 * A static holder whose n registers Tink's AES-CMAC key manager, passing newKeyAllowed through.
 * Any GeneralSecurityException goes to x_2.rethrow, so n declares no checked exception.
 */
package app.crypto.mac;

import com.google.crypto.tink.mac.AesCmacKeyManager;

import java.security.GeneralSecurityException;

import t8.x_2;

/** com.google.crypto.tink.mac.AesCmacKeyManager under its shrunk name: n(newKeyAllowed) = register. */
public final class a_2 {
    private a_2() {
    }

    public static void n(boolean newKeyAllowed) {
        try {
            AesCmacKeyManager.register(newKeyAllowed);
        } catch (GeneralSecurityException e) {
            x_2.<RuntimeException>rethrow(e);
        }
    }
}
