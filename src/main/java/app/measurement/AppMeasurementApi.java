/*
 * Declares the measurement calls available to callers: logging named events with Bundle parameters
 * under an origin; setting the user id, screen name and default event parameters; and reading user
 * and conditional properties, their per-origin limit, the session id, screen, app instance id and
 * app name.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementApi {
    void logEvent(String origin, String name, Bundle params);

    void setUserId(String userId);

    void setConditionalUserProperty(String origin, String name, Bundle params);

    List<Bundle> getConditionalUserProperties(String origin, String name);

    Map<String, Object> getUserProperties(String origin, String name, boolean includeAll);

    int getMaxUserProperties(String origin);

    long getSessionId();

    String getScreenName();

    String getScreenClass();

    String getAppInstanceId();

    String getAppName();

    void setDefaultEventParameters(Bundle params);

    void setScreenName(String screenName);

}
