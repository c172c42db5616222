/*
 * Kotlin suspend function returning Unit, in compiled form with an explicit Continuation.
 */
package app.content;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ResumableTask {
    Object execute(Continuation<? super Unit> continuation);
}
