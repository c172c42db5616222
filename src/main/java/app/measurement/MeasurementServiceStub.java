/*
 * Receiving side of the MeasurementService binder interface. m takes a transaction code and a
 * request Parcel, reads that code's arguments in a fixed order, and calls the matching abstract
 * method. It then writes a no-exception header, followed by any return value, to the reply Parcel.
 * Subclasses supply the operations by implementing MeasurementService. Sender and receiver must
 * agree on both the code numbers and the argument order, because Parcel reads are sequential.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.measurement.internal.c_2;
import com.google.android.gms.measurement.internal.h9;
import com.google.android.gms.measurement.internal.q9_2;
import com.google.android.gms.measurement.internal.t_2;

import java.util.List;

public abstract class MeasurementServiceStub extends p0_2 implements MeasurementService {
    /**
     * Passes the fully qualified interface name to the p0_2 constructor.
     */
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // com.google.android.gms.internal.measurement.p0_2
    protected final boolean m(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // The event is read first, then the app, which is the order the sender must write
                // them in.
                logEventToApp((com.google.android.gms.measurement.internal.t_2) q0_2.a(parcel, t_2.CREATOR), (q9_2) q0_2.a(parcel, q9_2.CREATOR));
                reply.writeNoException();
                break;
            case 2:
                setUserProperty((h9) q0_2.a(parcel, h9.CREATOR), (q9_2) q0_2.a(parcel, q9_2.CREATOR));
                reply.writeNoException();
                break;
            case 4:
                updateAppMetadata((q9_2) q0_2.a(parcel, q9_2.CREATOR));
                reply.writeNoException();
                break;
            case 5:
                // Reads the event, then two strings passed on as appId and origin, in that order.
                logEvent((com.google.android.gms.measurement.internal.t_2) q0_2.a(parcel, t_2.CREATOR), parcel.readString(), parcel.readString());
                reply.writeNoException();
                break;
            case 6:
                uploadBatches((q9_2) q0_2.a(parcel, q9_2.CREATOR));
                reply.writeNoException();
                break;
            case 7:
                // Here the q9_2 is read before the includeAll flag, unlike case 14, where the flag
                // follows two strings and precedes the q9_2.
                List fetchUserProperties = fetchUserProperties((q9_2) q0_2.a(parcel, q9_2.CREATOR), q0_2.f(parcel));
                reply.writeNoException();
                reply.writeTypedList(fetchUserProperties);
                break;
            case 9:
                byte[] measurementData = getMeasurementData((com.google.android.gms.measurement.internal.t_2) q0_2.a(parcel, t_2.CREATOR), parcel.readString());
                reply.writeNoException();
                reply.writeByteArray(measurementData);
                break;
            case 10:
                // Reads a long timestamp, then three strings bound to name, value and appId;
                // reordering these reads would hand each string to the wrong parameter.
                recordEvent(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
                reply.writeNoException();
                break;
            case 11:
                String appInstanceId = getAppInstanceId((q9_2) q0_2.a(parcel, q9_2.CREATOR));
                reply.writeNoException();
                reply.writeString(appInstanceId);
                break;
            case 12:
                setConditionalUserProperty((com.google.android.gms.measurement.internal.c_2) q0_2.a(parcel, c_2.CREATOR), (q9_2) q0_2.a(parcel, q9_2.CREATOR));
                reply.writeNoException();
                break;
            case 13:
                clearConditionalUserProperty((com.google.android.gms.measurement.internal.c_2) q0_2.a(parcel, c_2.CREATOR));
                reply.writeNoException();
                break;
            case 14:
                List userPropertiesFor = getUserPropertiesFor(parcel.readString(), parcel.readString(), q0_2.f(parcel), (q9_2) q0_2.a(parcel, q9_2.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(userPropertiesFor);
                break;
            case 15:
                // Three strings arrive as appId, origin and name, followed by the includeAll flag;
                // the resulting h9 list is written with writeTypedList.
                List userProperties = getUserProperties(parcel.readString(), parcel.readString(), parcel.readString(), q0_2.f(parcel));
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                break;
            case 16:
                List conditionalUserPropertiesForApp = getConditionalUserPropertiesForApp(parcel.readString(), parcel.readString(), (q9_2) q0_2.a(parcel, q9_2.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(conditionalUserPropertiesForApp);
                break;
            case 17:
                // Unlike case 16, all three arguments are strings, and the first is the app id.
                List conditionalUserProperties = getConditionalUserProperties(parcel.readString(), parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeTypedList(conditionalUserProperties);
                break;
            case 18:
                resetData((q9_2) q0_2.a(parcel, q9_2.CREATOR));
                reply.writeNoException();
                break;
            case 19:
                setDefaultEventParameters((Bundle) q0_2.a(parcel, Bundle.CREATOR), (q9_2) q0_2.a(parcel, q9_2.CREATOR));
                reply.writeNoException();
                break;
            case 20:
                flushBatches((q9_2) q0_2.a(parcel, q9_2.CREATOR));
                reply.writeNoException();
                break;
            default:
                return false;
        }
        return true;
    }
}
