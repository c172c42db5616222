/*
 * hash rejects a null password, then returns StringUtilsKt.md5Hex applied to the password.
 */
package crypto;

import ah.IntrinsicsKt;
import app.collection.sync.StringUtilsKt;

public final class PasswordHasher implements Clock {
    public String hash(String password) {
        IntrinsicsKt.checkNotNullParameter(password, "password");
        return StringUtilsKt.md5Hex(password);
    }
}
