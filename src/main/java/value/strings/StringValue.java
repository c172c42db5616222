/*
 * Wraps a non-null string as a CaptionsEvent value whose equality, hash and text form all come
 * from that string.
 */
package value.strings;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements CaptionsEvent {
    private final String value;

    public StringValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or foreign-typed argument fails the instanceof test and returns false.
        if (!(obj instanceof StringValue) || !Intrinsics.areEqual(getValue(), ((StringValue) obj).getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    public int hashCode() {
        if (getValue() != null) {
            return getValue().hashCode();
        }
        return 0;
    }

    public String toString() {
        // Returns the raw string, so concatenating a StringValue yields just its text.
        return getValue();
    }
}
