/*
 * Turns stored events into request bodies, one for each event. It builds the endpoint by appending
 * a fixed encoded path to the request URL. It only holds the config and hands it back.
 */
package app.tracking2;

import android.net.Uri;

import app.request.HttpRequest;
import app.request.TrackerConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Default PayloadSource: each tracked event becomes one JSON body for the collector's POST path.
 */
public class JsonPayloadSource implements PayloadSource {

    private final HttpRequest request;
    private final TrackerConfig config;

    public JsonPayloadSource(HttpRequest request, TrackerConfig config) {
        this.request = request;
        this.config = config;
    }

    @Override
    public List<TrackingPayload> toEvents(List<TrackedEvent> list) {
        List<TrackingPayload> payloads = new ArrayList<>();
        for (TrackedEvent event : list) {
            // The payload map is serialised with org.json; user agent and store ids carry over
            // unchanged, and an empty list gives an empty result.
            payloads.add(new TrackingPayload(new JSONObject(event.payload.getMap()).toString(), event.userAgent, event.timestamps));
        }
        return payloads;
    }

    @Override
    public TrackerConfig getConfig() {
        return config;
    }

    @Override
    public Uri getEndpointUri() {
        // appendEncodedPath keeps the slash as a path separator and adds the path after the base
        // URL's own path.
        return Uri.parse(request.getUrl()).buildUpon().appendEncodedPath("com.snowplowanalytics.snowplow/tp2").build();
    }
}
