/*
 * Implementers supply only a and b. Tink callers use the Mac names, which the default methods
 * forward to a and b, so one object serves both.
 */
package t8;

import com.google.crypto.tink.Mac;

import java.security.GeneralSecurityException;

/** com.google.crypto.tink.Mac under its shrunk name: a(mac, data) = verifyMac, b(data) = computeMac. */
public interface q_2 extends Mac {
    void a(byte[] mac, byte[] data) throws GeneralSecurityException;

    byte[] b(byte[] data) throws GeneralSecurityException;

    @Override
    default void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        a(mac, data);
    }

    @Override
    default byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return b(data);
    }
}
