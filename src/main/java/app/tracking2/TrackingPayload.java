package app.tracking2;

import java.util.List;

/**
 * One collector request: the JSON body, the user agent to send it with (may be null) and the store
 * ids of the events it carries.
 */
public class TrackingPayload {
    public final String body;
    public final String userAgent;
    public final List<Long> timestamps;

    public TrackingPayload(String body, String userAgent, List<Long> timestamps) {
        this.body = body;
        this.userAgent = userAgent;
        this.timestamps = timestamps;
    }
}
