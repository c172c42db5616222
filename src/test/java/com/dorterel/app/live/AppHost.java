package com.dorterel.app.live;

import android.content.Context;

import app.di.BackendUrls;
import backend.Backend;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * What the host does around the app on this machine: the backend stand-in that the base URLs point
 * at, and the Firebase app that Android's FirebaseInitProvider would create (Robolectric starts no
 * content providers).
 */
public final class AppHost {
    private AppHost() {
    }

    public static void startBackend() throws Exception {
        System.setProperty(BackendUrls.PROPERTY, Backend.start());
    }

    public static void stopBackend() {
        Backend.stop();
        System.clearProperty(BackendUrls.PROPERTY);
    }

    public static void initFirebase(Context context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build());
        }
    }
}
