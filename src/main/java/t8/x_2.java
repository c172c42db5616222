package t8;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;

/** com.google.crypto.tink.Registry under its shrunk name: s(wrapper) = registerPrimitiveWrapper. */
public final class x_2 {
    private x_2() {
    }

    /** Registers the wrapper for Tink's Macs. */
    public static void s(s_2<q_2> wrapper) {
        try {
            Registry.registerPrimitiveWrapper(new PrimitiveWrapper<Mac>() {
                @Override
                public Mac wrap(PrimitiveSet<Mac> set) {
                    return wrapper.b(new r_2<>(set));
                }

                @Override
                public Class<Mac> getPrimitiveClass() {
                    return Mac.class;
                }
            });
        } catch (GeneralSecurityException e) {
            x_2.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Throws e as it is. The shrunk registration methods (s here, a_2.n and b_2.m of
     * app.crypto.mac) declare no exception, so Tink's GeneralSecurityException passes through them.
     */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> void rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
