/*
 * Holds one tracking payload along with the timestamps, user agent and enabled flag of the events
 * it carries. The single-event constructor wraps one event with one timestamp. The batch
 * constructor gathers each event's map into a self-describing payload_data wrapper inside a new
 * Tracker, and keeps the caller's timestamps list as given.
 */
package app.tracking2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.payload.Event;
import app.payload.SelfDescribingData;
import app.payload.Tracker;

public class TrackedEvent {
    public final Event payload;
    public final List<Long> timestamps;
    public final String userAgent;
    public final boolean enabled;

    public TrackedEvent(Event payload, long timestamp, boolean enabled) {
        final List<Long> timestamps = new ArrayList<>();
        timestamps.add(timestamp);

        this.timestamps = timestamps;
        this.payload = payload;
        this.enabled = enabled;
        // The user agent is the "ua" entry of the event's map, or null if that entry is absent.
        this.userAgent = extractUserAgent(payload);
    }

    public TrackedEvent(List<Event> payloads, List<Long> timestamps) {
        final List eventList = new ArrayList<>();
        String userAgent = null;
        for (Event payload : payloads) {
            //noinspection unchecked
            eventList.add(payload.getMap());
            // Each event overwrites userAgent, so the batch keeps the "ua" value of the last
            // payload in the list.
            userAgent = extractUserAgent(payload);
        }

        final Tracker tracker = new Tracker();
        final SelfDescribingData data = new SelfDescribingData("iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4", eventList);
        tracker.addMap(data.getMap());

        this.timestamps = timestamps;
        this.payload = tracker;
        this.userAgent = userAgent;
        // Batched events are always created with enabled set to false.
        this.enabled = false;
    }

    private String extractUserAgent(Event payload) {
        return (String) ((HashMap) payload.getMap()).get("ua");
    }
}
