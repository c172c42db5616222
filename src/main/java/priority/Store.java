/*
 * Storage contract for last time, time removal, event insertion and limited queries.
 */
package priority;

import java.util.List;

import events.Event;

public interface Store {
    long getLastTime() ;

    boolean removeTimes(List<Long> times) ;

    void addEvent(payload.Event entry) ;

    List<PrioritizedTime> queryEntries(int limit) ;
}
