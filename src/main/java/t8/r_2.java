/*
 * Wraps a Tink PrimitiveSet of Macs, giving the primary entry, the entries that match an output
 * prefix and the raw entries as a_2 views. entries copies each list into a new ArrayList of views,
 * so changes to a returned list do not touch the set. a_2.d returns the entry's Mac as P. It
 * passes the Mac through when it already is a q_2, and otherwise wraps it in a q_2 that forwards
 * both calls.
 */
package t8;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

/**
 * com.google.crypto.tink.PrimitiveSet (final) under its shrunk name, as the files use it: a set of
 * Macs. b() = getPrimary, c(prefix) = getPrimitive, e() = getRawPrimitives.
 */
public final class r_2<P> {
    /**
     * Typed as Mac whatever P is; d casts each Mac to P without a check.
     */
    private final PrimitiveSet<Mac> real;

    /**
     * x_2.s creates one around the set that Tink hands to its wrapper, with P as q_2.
     */
    r_2(PrimitiveSet<Mac> real) {
        this.real = real;
    }

    public a_2<P> b() {
        return new a_2<>(real.getPrimary());
    }

    public List<a_2<P>> c(byte[] prefix) {
        return entries(real.getPrimitive(prefix));
    }

    public List<a_2<P>> e() {
        return entries(real.getRawPrimitives());
    }

    private List<a_2<P>> entries(List<PrimitiveSet.Entry<Mac>> list) {
        List<a_2<P>> entries = new ArrayList<>();
        for (PrimitiveSet.Entry<Mac> entry : list) {
            entries.add(new a_2<>(entry));
        }
        return entries;
    }

    /** PrimitiveSet.Entry: a() = getIdentifier, c() = getOutputPrefixType, d() = getPrimitive as a q_2. */
    public static final class a_2<P> {
        private final PrimitiveSet.Entry<Mac> real;

        a_2(PrimitiveSet.Entry<Mac> real) {
            this.real = real;
        }

        public byte[] a() {
            return real.getIdentifier();
        }

        public OutputPrefixType c() {
            return real.getOutputPrefixType();
        }

        @SuppressWarnings("unchecked")
        public P d() {
            Mac mac = real.getPrimitive();
            // With P as q_2, as x_2 builds it, the result is a q_2 in both branches.
            return (P) (mac instanceof q_2 ? mac : new q_2() {
                @Override
                public void a(byte[] tag, byte[] data) throws GeneralSecurityException {
                    mac.verifyMac(tag, data);
                }

                @Override
                public byte[] b(byte[] data) throws GeneralSecurityException {
                    return mac.computeMac(data);
                }
            });
        }
    }
}
