package broadcast;

import android.content.Context;

import app.broadcast.LogoutReceiver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Broadcast helper that AuthTokenInterceptor uses to end the session when the token can no longer
 * be refreshed. forceLogout sends the local "logoutAction" broadcast that MainApplication's
 * LogoutReceiver turns into a sign-out.
 */
public class FeatureFlags {
    public void forceLogout(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LogoutReceiver.SENDER.sendLogout(context);
    }
}
