/*
 * An OkHttpClient whose d method turns a wrapped request into an e_2 call handle, which can then
 * be executed or cancelled.
 */
package ph;

import okhttp3.OkHttpClient;

/**
 * okhttp3.OkHttpClient: d(request) = newCall.
 */
public class a0_2 extends OkHttpClient {

    public a0_2() {
        super();
    }

    public a0_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    public e_2 d(c0_2 request) {
        return new e_2(newCall(request.real));
    }
}
