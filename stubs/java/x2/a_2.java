// Stand-in for the Auth0 Android SDK (com.auth0.android:auth0), which cannot be had for this
// build: com.auth0.android.callback.Callback under its shrunk name. The app implements a (success)
// and b (failure); the SDK side calls onSuccess / onFailure, which forward to them.
package x2;

import com.auth0.android.Auth0Exception;

public interface a_2<T, E extends Auth0Exception> {
    void a(T result);

    void b(E error);

    default void onSuccess(T result) {
        a(result);
    }

    default void onFailure(E error) {
        b(error);
    }
}
