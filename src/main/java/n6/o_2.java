/*
 * i() returns reference unchanged after Play services Preconditions.checkNotNull, which throws
 * NullPointerException on null.
 */
package n6;

import com.google.android.gms.common.internal.Preconditions;

/**
 * com.google.android.gms.common.internal.Preconditions: i = checkNotNull.
 */
public final class o_2 {
    private o_2() {
    }

    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
