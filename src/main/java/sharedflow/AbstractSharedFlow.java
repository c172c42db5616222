package sharedflow;

/**
 * Base for shared flows, holding a slot array and a collector count. The static and protected
 * getters only read these two fields.
 */
public abstract class AbstractSharedFlow<S extends FlowSlot<?>> {
    private S[] slots;
    private int nCollectors;

    // Static accessors for the private state.
    public static final int getNCollectors(AbstractSharedFlow flow) {
        return flow.nCollectors;
    }

    public static final FlowSlot[] getSlots(AbstractSharedFlow flow) {
        return flow.slots;
    }

    protected final int getCollectorCount() {
        return this.nCollectors;
    }

    protected final S[] getSlotArray() {
        return this.slots;
    }
}
