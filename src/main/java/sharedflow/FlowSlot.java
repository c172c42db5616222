package sharedflow;

/**
 * Empty generic base for the slot type held in AbstractSharedFlow's array.
 */
public abstract class FlowSlot<F> {
}
