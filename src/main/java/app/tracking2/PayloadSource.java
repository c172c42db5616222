/*
 * Turns queued tracked events into sendable payloads and supplies the tracker config and endpoint
 * URI used to send them.
 */
package app.tracking2;

import android.net.Uri;
import app.request.TrackerConfig;

import java.util.List;

public interface PayloadSource {

    List<TrackingPayload> toEvents(List<TrackedEvent> list);

    TrackerConfig getConfig();

    Uri getEndpointUri();
}
