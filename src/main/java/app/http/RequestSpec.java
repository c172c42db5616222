package app.http;

import app.tracking.HttpMethod;
import app.tracking.Scheme;
import app.tracking2.PayloadSource;

import ph.a0_2;

/**
 * Where and how the tracker sends: collector url and scheme, method, and optional custom payload
 * source and HTTP client.
 */
public interface RequestSpec {
    String getUrl();

    Scheme getScheme();

    HttpMethod getMethod();

    String getRequestTag();

    PayloadSource getRequestBody();

    a0_2 getResponseHandler();
}
