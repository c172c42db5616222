/*
 * Tracks events for one named tracker. The listener hands each Event to track, which adds an id, a
 * timestamp and the tracker name, plus device and session fields when a TrackerConfig is set. The
 * payload is stored, then flush runs on BackgroundExecutor: it turns up to BATCH_LIMIT stored
 * entries into request payloads through a PayloadSource and removes only those whose POST
 * succeeds. setConfigurations and flush use the object's lock for the shared configuration. The
 * user id persists per tracker type, while the session state lives only in memory.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.log.NetworkType;
import app.model.Endpoint;
import app.network.Endpoints;
import app.payload.SelfDescribingData;
import app.request.HttpRequest;
import app.request.RequestConfig;
import app.request.TrackerConfig;
import app.tracking2.JsonPayloadSource;
import app.tracking2.PayloadSource;
import app.tracking2.TrackedEvent;
import app.tracking2.TrackingPayload;

import background.BackgroundExecutor;

import eventcache.EventDatabase;

import events.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import listeners.EventListener;

import logging.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import payload.Tracker;

import priority.PrioritizedTime;
import priority.Store;

/**
 * One named tracker. Each event gets the common fields, is written to the event store, and the
 * stored events are then POSTed as one JSON batch to the collector. Events whose request fails stay
 * in the store and go out with the next event or the next session start.
 */
public class Session {

    private static final String TAG = "Session";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * At most 25 stored entries are read per flush; any beyond that wait for a later flush.
     */
    private static final int BATCH_LIMIT = 25;

    private final String type;
    private final Store store;
    private final String userId;
    /**
     * A single method reference to track, so every caller of getListener gets the same listener.
     */
    private final EventListener listener = this::track;
    /**
     * Created on the first send whose request supplies no OkHttpClient, then reused for later
     * sends.
     */
    private OkHttpClient defaultClient;

    private HttpRequest request;
    private TrackerConfig config;
    private Endpoints timeouts;

    private String sessionId;
    private String previousSessionId;
    private int sessionIndex;
    private long lastEventTime;

    public Session(Context context, String type, HttpRequest request, List<RequestConfig> configurations) {
        this.type = type;
        this.request = request;
        // Runs before the preferences and the store exist, since it only sets fields; a
        // HttpRequest in the list replaces the request argument.
        setConfigurations(configurations);
        // Both the preferences name and the database name include type, so each tracker type keeps
        // its own user id and event store. Example: type "ui" uses "tracker_ui" and
        // "tracker_events_ui".
        SharedPreferences prefs = context.getSharedPreferences("tracker_" + type, Context.MODE_PRIVATE);
        String id = prefs.getString("userId", null);
        // The first run for a type creates a random UUID and saves it with apply, so later runs
        // read back the same id.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("userId", id).apply();
        }
        this.userId = id;
        this.store = new EventDatabase(context, "tracker_events_" + type);
        // Sends what earlier runs left in the store.
        BackgroundExecutor.execute(this::flush);
    }

    /**
     * Replaces the configuration parts; a HttpRequest in the list becomes the request.
     */
    public synchronized void setConfigurations(List<RequestConfig> configurations) {
        // config and timeouts are cleared first, so a list that lacks them leaves them null, while
        // request keeps its value when the list has no HttpRequest.
        config = null;
        timeouts = null;
        for (RequestConfig configuration : configurations) {
            if (configuration instanceof HttpRequest) {
                request = (HttpRequest) configuration;
            } else if (configuration instanceof TrackerConfig) {
                config = (TrackerConfig) configuration;
            } else if (configuration instanceof Endpoints) {
                timeouts = (Endpoints) configuration;
            }
        }
    }

    public EventListener getListener() {
        return listener;
    }

    public String getType() {
        return type;
    }

    /**
     * Runs under the lock, so config and the session fields are read consistently. The store write
     * and the flush go to the background executor, so the caller waits on neither disk nor
     * network.
     */
    private synchronized void track(Event event) {
        long now = System.currentTimeMillis();
        Tracker payload = new Tracker();
        payload.addMap(event.getMap());
        payload.add("eid", UUID.randomUUID().toString());
        payload.add("dtm", String.valueOf(now));
        payload.add("tna", type);
        // Without a config, only the event's own fields plus eid, dtm and tna are stored.
        if (config != null) {
            payload.add("aid", config.getDeviceId());
            if (config.getNetworkType() == NetworkType.Mobile) {
                payload.add("p", "mob");
            }
            if (config.isSyncEnabled()) {
                // The session context is built only when isSyncEnabled is true. Because
                // sessionContext also updates the session fields, sessions advance only on such
                // events.
                payload.add("co", new JSONObject(sessionContext(now)).toString());
            }
        }
        BackgroundExecutor.execute(() -> {
            store.addEvent(payload);
            flush();
        });
    }

    /**
     * A new session starts on the first event and after a pause longer than the timeout: the
     * primary one while the app is in the foreground, the secondary one otherwise.
     */
    private Map<String, Object> sessionContext(long now) {
        // Foreground means the process lifecycle is at least STARTED; the timeout is chosen from
        // that state.
        boolean foreground = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        Endpoint timeout = timeouts == null ? null : foreground ? timeouts.getPrimary() : timeouts.getSecondary();
        // Example: with a 30 minute timeout, an event 31 minutes after the last one starts a new
        // session. The old id becomes previousSessionId and sessionIndex grows by one. With no
        // timeouts, only the first event starts a session.
        if (sessionId == null || (timeout != null && now - lastEventTime > timeout.toMillis())) {
            previousSessionId = sessionId;
            sessionId = UUID.randomUUID().toString();
            sessionIndex++;
        }
        // Updated on every call, so the pause is measured from the last event that carried a
        // session context.
        lastEventTime = now;
        HashMap<String, Object> session = new HashMap<>();
        session.put("userId", userId);
        session.put("sessionId", sessionId);
        session.put("sessionIndex", sessionIndex);
        session.put("previousSessionId", previousSessionId);
        session.put("storageMechanism", "SQLITE");
        ArrayList<Object> contexts = new ArrayList<>();
        // The session map is wrapped as one self-describing entry in a list, and that list is
        // wrapped again as the returned contexts map.
        contexts.add(new SelfDescribingData("iglu:com.snowplowanalytics.snowplow/client_session/jsonschema/1-0-1", session).getMap());
        return new SelfDescribingData("iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1", contexts).getMap();
    }

    private void flush() {
        // In each entry, priority holds the stored payload and time holds the id that removeTimes
        // later uses.
        List<PrioritizedTime> entries = store.queryEntries(BATCH_LIMIT);
        if (entries.isEmpty()) {
            return;
        }
        List<app.payload.Event> payloads = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (PrioritizedTime entry : entries) {
            payloads.add(entry.priority);
            ids.add(entry.time);
        }
        HttpRequest request;
        TrackerConfig config;
        // The request and config are copied under the lock, so a concurrent setConfigurations
        // cannot change them partway through; the network calls then run without holding the lock.
        synchronized (this) {
            request = this.request;
            config = this.config;
        }
        // A body source supplied by the request takes precedence; otherwise a JsonPayloadSource is
        // built from the request and config.
        PayloadSource source = request.getRequestBody() != null ? request.getRequestBody() : new JsonPayloadSource(request, config);
        for (TrackingPayload payload : source.toEvents(Collections.singletonList(new TrackedEvent(payloads, ids)))) {
            // Only payloads whose send returned true are removed, by their timestamps. Failed
            // payloads stay stored and are read again by a later flush.
            if (send(request, source.getEndpointUri(), payload)) {
                store.removeTimes(payload.timestamps);
            }
        }
    }

    /**
     * Uses the request's OkHttpClient from getResponseHandler when it has one, otherwise the
     * default client. The call blocks, so it must run off the main thread, as flush does. It
     * returns true only for a successful response; any exception is logged and counts as a
     * failure, and the response is closed either way.
     */
    private boolean send(HttpRequest request, Uri uri, TrackingPayload payload) {
        OkHttpClient client = request.getResponseHandler();
        if (client == null) {
            if (defaultClient == null) {
                defaultClient = new OkHttpClient();
            }
            client = defaultClient;
        }
        Request.Builder builder = new Request.Builder().url(uri.toString()).post(RequestBody.create(payload.body, JSON));
        if (payload.userAgent != null) {
            builder.header("User-Agent", payload.userAgent);
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            Logger.error(TAG, "Could not send events: " + e);
            return false;
        }
    }
}
