package usecase;

import app.coroutines.context.d_2;

public interface PasswordChecker {
    /**
     * Answers whether a password exists, as a Boolean.
     */
    Object hasPassword(d_2<? super Boolean> continuation);
}
