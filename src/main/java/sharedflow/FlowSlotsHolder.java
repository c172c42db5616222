package sharedflow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one zero-length continuation array, shared for reuse wherever an empty slot list is
 * needed.
 */
public final class FlowSlotsHolder {
    public static final Continuation<Unit>[] EMPTY_SLOTS = new Continuation[0];
}
