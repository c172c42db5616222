package plugins;

import android.content.Context;
import android.os.Bundle;

import ah.IntrinsicsKt;

import app.auth2.AppPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.Pair;

import services.ServiceListener;

/**
 * Sends analytics to Firebase Analytics: events with their params, and batches as user properties.
 */
public final class AndroidTrackerPlugin implements ServiceListener {

    private final Context context;

    // Taken for the constructor the tracker hub uses; nothing here reads it.
    private final AppPreferences preferenceManager;

    public AndroidTrackerPlugin(Context context, AppPreferences preferenceManager) {
        IntrinsicsKt.checkParameterNotNull(context, "context");
        IntrinsicsKt.checkParameterNotNull(preferenceManager, "preferenceManager");
        this.context = context;
        this.preferenceManager = preferenceManager;
    }

    /**
     * The location goes in as the "location" param, ahead of the given params.
     */
    @Override
    public void onEvent(String eventName, String location, List<Pair<String, String>> params) {
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        for (Pair<String, String> param : params) {
            bundle.putString(param.getFirst(), param.getSecond());
        }
        FirebaseAnalytics.getInstance(this.context).logEvent(eventName, bundle);
    }

    @Override
    public void onBatch(List<Pair<String, String>> params) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.context);
        for (Pair<String, String> param : params) {
            analytics.setUserProperty(param.getFirst(), param.getSecond());
        }
    }
}
