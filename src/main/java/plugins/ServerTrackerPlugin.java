package plugins;

import ah.IntrinsicsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import listeners.EventListener;

import org.json.JSONObject;

import payload.Tracker;

import services.ServiceListener;

/**
 * Sends analytics to the event collector through the tracker's EventListener. Each event goes as a
 * structured event: the location as category, the name as action, and the params (after the user
 * properties from the last batches) as a JSON object in the property field.
 */
public final class ServerTrackerPlugin implements ServiceListener {

    private final EventListener tracker;

    private final Map<String, String> userProperties = new LinkedHashMap<>();

    public ServerTrackerPlugin(EventListener tracker) {
        IntrinsicsKt.checkParameterNotNull(tracker, "tracker");
        this.tracker = tracker;
    }

    @Override
    public void onEvent(String eventName, String location, List<Pair<String, String>> params) {
        Map<String, String> properties = new LinkedHashMap<>(userProperties);
        for (Pair<String, String> param : params) {
            properties.put(param.getFirst(), param.getSecond());
        }
        Tracker event = new Tracker();
        event.add("e", "se");
        event.add("se_ca", location);
        event.add("se_ac", eventName);
        event.add("se_pr", new JSONObject(properties).toString());
        this.tracker.onEvent(event);
    }

    @Override
    public void onBatch(List<Pair<String, String>> params) {
        for (Pair<String, String> param : params) {
            userProperties.put(param.getFirst(), param.getSecond());
        }
    }
}
