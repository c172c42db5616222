package sharedflow;

import kotlinx.coroutines.internal.Symbol;

/**
 * Three distinct Symbol sentinels named for null, uninitialized and done states.
 */
public final class FlowMarkers {
    public static final Symbol NULL_TOKEN = new Symbol("NULL");
    public static final Symbol UNINITIALIZED_TOKEN = new Symbol("UNINITIALIZED");
    public static final Symbol DONE_TOKEN = new Symbol("DONE");
}
