/*
 * Two factories, from and of, that behave identically: each rejects a null name and wraps it in a
 * new StringValue.
 */
package value.strings;

import kotlin.jvm.internal.Intrinsics;

public final class StringValues {
    public static final StringValue from(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new StringValue(name);
    }

    public static final StringValue of(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new StringValue(name);
    }
}
