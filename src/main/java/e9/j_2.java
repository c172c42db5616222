package e9;

import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;

/** com.google.crypto.tink.subtle.Bytes under its shrunk name: a(chunks) = concat. */
public final class j_2 {
    private j_2() {
    }

    public static byte[] a(byte[]... chunks) throws GeneralSecurityException {
        return Bytes.concat(chunks);
    }
}
