package b9;

import com.google.crypto.tink.proto.RegistryConfig;

/** com.google.crypto.tink.proto.RegistryConfig (final) under its shrunk name: P() = getDefaultInstance. */
public final class g1_2 {
    public final RegistryConfig real;

    private g1_2(RegistryConfig real) {
        this.real = real;
    }

    public static g1_2 P() {
        return new g1_2(RegistryConfig.getDefaultInstance());
    }
}
