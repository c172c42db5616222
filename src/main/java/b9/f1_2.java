package b9;

import com.google.crypto.tink.proto.OutputPrefixType;

/** com.google.crypto.tink.proto.OutputPrefixType under its shrunk name: the constant the files compare. */
public final class f1_2 {
    public static final OutputPrefixType LEGACY = OutputPrefixType.LEGACY;

    private f1_2() {
    }
}
