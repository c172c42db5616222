/*
 * Describes one outgoing request. The constructor normalizes the URL to a known scheme, and the
 * RequestSpec getters then expose it along with the method, tag, body and response handler.
 */
package app.request;

import android.net.Uri;

import app.http.RequestSpec;
import app.tracking.HttpMethod;
import app.tracking2.PayloadSource;
import app.tracking.Scheme;

import java.util.Locale;
import java.util.Objects;

import ph.a0_2;

public class HttpRequest implements RequestSpec, RequestConfig {

    private static final String TAG = HttpRequest.class.getSimpleName();

    private String url;

    private Scheme scheme;

    private HttpMethod method;

    public String requestTag;

    public PayloadSource requestBody;

    public a0_2 responseHandler;

    public HttpRequest(String url) {
        // A URL given alone is sent as a POST.
        this(url, HttpMethod.POST);
    }

    public HttpRequest(String url, HttpMethod method) {
        // A null method or url throws NullPointerException, so no request is built.
        this.method = Objects.requireNonNull(method);
        // The url field is assigned here so the parse sees the checked value; every branch below
        // assigns it again.
        String intent = Uri.parse(
                (this.url = Objects.requireNonNull(url))
        ).getScheme();
        // URLs without a scheme or with an unknown one are sent over HTTPS
        if (intent == null) {
            this.scheme = Scheme.HTTPS;
            this.url = "https://" + url;
        } else {
            // Scheme matching is case-insensitive, so "HTTP" is treated as "http".
            switch (intent.toLowerCase(Locale.ROOT)) {
                case "http":
                    this.scheme = Scheme.HTTP;
                    this.url = url;
                    break;
                case "https":
                    this.scheme = Scheme.HTTPS;
                    this.url = url;
                    break;
                default:
                    this.scheme = Scheme.HTTPS;
                    this.url = "https://" + url;
            }
        }
    }

    @Override
    public String getRequestTag() {
        return this.requestTag;
    }

    @Override
    public HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public Scheme getScheme() {
        return this.scheme;
    }

    @Override
    public PayloadSource getRequestBody() {
        return this.requestBody;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public a0_2 getResponseHandler() {
        return this.responseHandler;
    }
}
