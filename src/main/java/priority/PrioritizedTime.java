/*
 * Pairs an Event with a long time value in public final fields.
 */
package priority;

import events.Event;

public class PrioritizedTime {
    public final Event priority;
    public final long time;

    public PrioritizedTime(Event priority, long time) {
        this.priority = priority;
        this.time = time;
    }
}
