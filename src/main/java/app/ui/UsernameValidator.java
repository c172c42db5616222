package app.ui;

import kotlin.text.StringsKt;

/**
 * Check if the username is valid
 * The username must not be blank
 * The username must not be over 255 symbols
 */
public final class UsernameValidator {
    public static final UsernameValidator instance = new UsernameValidator();
    public static final UsernameValidator INSTANCE = instance;

    private UsernameValidator() {
    }

    public final boolean isValidUsername(String username) {
        // Blank covers empty and whitespace-only input; the 255 limit counts UTF-16 chars, not
        // code points.
        return (!StringsKt.isBlank(username) && username.length() <= 255);
    }
}
