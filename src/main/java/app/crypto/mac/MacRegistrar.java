/*
 * Loading this class runs registration. The static block calls registerAll, which calls
 * registerConfigs to run b_2.m(true) and a_2.n(true) and to add a MacKeyManager through x_2.s.
 */
package app.crypto.mac;

import b9.g1_2;

import java.security.GeneralSecurityException;

import app.crypto.mac.a_2;
import app.crypto.mac.b_2;

public final class MacRegistrar {
    /**
     * Static fields initialize in textual order before the static block, so this name comes from
     * b_2 before registration runs. config, legacyConfig and compatConfig all refer to one object.
     */
    public static final String keyTemplateName = new b_2().c();
    @Deprecated
    public static final g1_2 config = g1_2.P();
    @Deprecated
    public static final g1_2 legacyConfig = MacRegistrar.config;
    @Deprecated
    public static final g1_2 compatConfig = MacRegistrar.legacyConfig;

    static {
        try {
            // Lets the catch below compile; the registration calls declare no exception.
            if (false) {
                throw (GeneralSecurityException) null;
            }
            MacRegistrar.registerAll();
        }
        catch (GeneralSecurityException generalSecurityException) {
            throw new ExceptionInInitializerError(generalSecurityException);
        }
    }

    @Deprecated
    public static void registerAll() {
        MacRegistrar.registerConfigs();
    }

    public static void registerConfigs() {
        b_2.m(true);
        a_2.n(true);
        MacKeyManager.registerKeyManager();
    }
}
