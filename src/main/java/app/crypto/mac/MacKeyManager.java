/*
 * Registers a key manager whose primitive creates and checks tags against a keyset. Verification
 * first tries each entry matching the tag's first 5 bytes, then each entry from keyset.e() against
 * the whole tag, and throws only when none accepts it. Tag creation always uses keyset.b().
 * Entries whose c() equals f1_2.LEGACY get the data with one zero byte appended, both when
 * creating and when checking.
 */
package app.crypto.mac;

import b9.f1_2;

import e9.j_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

import t8.q_2;
import t8.r_2;
import t8.s_2;
import t8.x_2;

class MacKeyManager implements s_2<q_2> {
    private static final Logger logger = Logger.getLogger(MacKeyManager.class.getName());

    MacKeyManager() {
    }

    public static void registerKeyManager() {
        x_2.s(new MacKeyManager());
    }

    @Override
    public Class<q_2> a() {
        return q_2.class;
    }

    @Override
    public q_2 b(r_2<q_2> wrapper) {
        return new PrefixTagMac(wrapper);
    }

    private static class PrefixTagMac
            implements q_2 {
        // Legacy keys compute the MAC over the data followed by this byte.
        private final byte[] legacySuffix = new byte[]{0};
        private final r_2<q_2> keyset;

        private PrefixTagMac(r_2<q_2> keyset) {
            this.keyset = keyset;
        }

        @Override
        public void a(byte[] mac, byte[] data) throws GeneralSecurityException {
            // A tag of 5 bytes or fewer leaves nothing after the prefix. A 21-byte tag, for
            // example, splits into a 5-byte prefix and a 16-byte remainder.
            if (mac.length <= 5) {
                throw new GeneralSecurityException("tag too short");
            }
            // The first 5 bytes of the tag select the key; raw keys are tried afterwards.
            byte[] prefix = Arrays.copyOf(mac, 5);
            byte[] macNoPrefix = Arrays.copyOfRange(mac, 5, mac.length);
            for (r_2.a_2<q_2> entry : this.keyset.c(prefix)) {
                try {
                    if (entry.c().equals(f1_2.LEGACY)) {
                        entry.d().a(macNoPrefix, j_2.a(data, this.legacySuffix));
                    } else {
                        entry.d().a(macNoPrefix, data);
                    }
                    // The first entry that verifies ends the check; a failing match is logged and
                    // the next one is tried.
                    return;
                }
                catch (GeneralSecurityException e) {
                    logger.info("tag prefix matches a key, but cannot verify: " + e);
                }
            }
            for (r_2.a_2<q_2> entry : this.keyset.e()) {
                try {
                    // These entries are checked against the whole tag, prefix bytes included.
                    entry.d().a(mac, data);
                    return;
                }
                catch (GeneralSecurityException generalSecurityException) {
                    // try the next raw key
                }
            }
            throw new GeneralSecurityException("invalid MAC");
        }

        @Override
        public byte[] b(byte[] data) throws GeneralSecurityException {
            if (this.keyset.b().c().equals(f1_2.LEGACY)) {
                return j_2.a(this.keyset.b().a(), this.keyset.b().d().b(j_2.a(data, this.legacySuffix)));
            }
            return j_2.a(this.keyset.b().a(), this.keyset.b().d().b(data));
        }
    }
}
