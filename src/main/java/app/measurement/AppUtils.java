/*
 * Static helpers that resolve the google_app_id string resource through ResourceUtils, map a value
 * to its partner across two parallel arrays, and copy an object through a Java serialization round
 * trip.
 */
package app.measurement;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import n6.o_2;

public final class AppUtils {
    public static String getGoogleAppId(Context context, String value, String packageName) {
        o_2.i(context);
        // TextUtils.isEmpty is true for both null and "", so either case falls back to
        // ResourceUtils.getResourcePackageName2; the lookup returns null when no such resource
        // exists.
        return ResourceUtils.getStringResource("google_app_id", context.getResources(), TextUtils.isEmpty(packageName) ? ResourceUtils.getResourcePackageName2(context) : packageName);
    }

    public static String findMatchingValue(String value, String[] keys, String[] values) {
        o_2.i(keys);
        o_2.i(values);
        // Only the first min(keys.length, values.length) pairs are scanned, and the first match
        // wins; e.g. keys {"a","b"}, values {"1"} and value "b" give n = 1, so the result is null.
        for (int i = 0, n = Math.min(keys.length, values.length); i < n; i++) {
            String key = keys[i];
            // A null value matches a null key, and equals is never called on null.
            if ((value == null && key == null) || (value != null && value.equals(key))) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * Copies an object by serializing and deserializing it; returns null if that fails.
     */
    public static Object deepCopy(Object obj) {
        if (obj == null) {
            return null;
        }
        ObjectOutputStream objectOutputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            Object copy;
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                objectOutputStream = new ObjectOutputStream(out);
                objectOutputStream.writeObject(obj);
                objectOutputStream.flush();
                objectInputStream = new ObjectInputStream(new ByteArrayInputStream(out.toByteArray()));
                copy = objectInputStream.readObject();
            } catch (Throwable failure) {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
                // Rethrowing after the closes lets IOException and ClassNotFoundException reach
                // the outer catch and become null, as a NotSerializableException does for a
                // non-serializable object; unchecked throwables still propagate.
                throw failure;
            }
            objectOutputStream.close();
            objectInputStream.close();
            return copy;
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
