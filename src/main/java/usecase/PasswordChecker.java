/*
 * Declares hasPassword, which completes with a Boolean.
 */
package usecase;

import kotlin.coroutines.Continuation;

public interface PasswordChecker {
    Object hasPassword(Continuation<? super Boolean> continuation);
}
