package com.d.a.a;

import com.loopj.android.http.AsyncHttpClient;

/** com.loopj.android.http.AsyncHttpClient in the older shrink: a = setUserAgent. */
public class a_2 extends AsyncHttpClient {

    public void a(String userAgent) {
        setUserAgent(userAgent);
    }
}
