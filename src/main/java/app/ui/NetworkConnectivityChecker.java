/*
 * ContextChecker that reports true only when the active network has capability 12. It returns
 * false if there is no ConnectivityManager, no active network, or no capabilities for that
 * network.
 */
package app.ui;

import app.content.ContextChecker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.core.content.ContextCompat;

/**
 * Returns true if network is present
 */
public final class NetworkConnectivityChecker implements ContextChecker {

    @Override // app.content.ContextChecker
    public boolean isSupported(Context context) {
        NetworkCapabilities networkCapabilities;
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        boolean connected = false;
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            // getActiveNetwork and getNetworkCapabilities can each return null, for example when
            // there is no connection; either null leaves the result false.
            if (activeNetwork != null && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null) {
                connected = networkCapabilities.hasCapability(12);
            }
        }
        return connected;
    }
}
