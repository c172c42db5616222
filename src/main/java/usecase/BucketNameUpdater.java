/*
 * Declares one operation that takes a string and completes with Unit.
 */
package usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BucketNameUpdater {
    Object execute(String str, Continuation<? super Unit> continuation);
}
