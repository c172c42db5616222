/*
 * Binder interface for the measurement service, where each method is one remote operation.
 * MeasurementServiceStub reads a method's arguments from a Parcel, calls it, and writes back any
 * result. Most operations identify the app with a q9_2 value; a few take a plain app id string
 * instead.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.c_2;
import com.google.android.gms.measurement.internal.h9;
import com.google.android.gms.measurement.internal.q9_2;
import com.google.android.gms.measurement.internal.t_2;

import java.util.List;

public interface MeasurementService extends IInterface {
    void clearConditionalUserProperty(c_2 property);

    List<c_2> getConditionalUserProperties(String appId, String origin, String name);

    List<c_2> getConditionalUserPropertiesForApp(String origin, String name, q9_2 app);

    List<h9> getUserProperties(String appId, String origin, String name, boolean includeAll);

    List<h9> getUserPropertiesFor(String origin, String name, boolean includeAll, q9_2 app);

    void resetData(q9_2 app);

    void setDefaultEventParameters(Bundle parameters, q9_2 app);

    void updateAppMetadata(q9_2 app);

    String getAppInstanceId(q9_2 app);

    void flushBatches(q9_2 app);

    List<h9> fetchUserProperties(q9_2 app, boolean includeAll);

    void logEventToApp(t_2 event, q9_2 app);

    /**
     * This is the only operation that returns raw bytes; the stub writes them to the reply with
     * writeByteArray.
     */
    byte[] getMeasurementData(t_2 event, String appId);

    void recordEvent(long timestamp, String name, String value, String appId);

    void setConditionalUserProperty(c_2 property, q9_2 app);

    void setUserProperty(h9 property, q9_2 app);

    void uploadBatches(q9_2 app);

    void logEvent(t_2 event, String appId, String origin);
}
