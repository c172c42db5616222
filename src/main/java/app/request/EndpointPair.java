/*
 * Holds a primary and a secondary Endpoint. Both fields are public and mutable, and the getters
 * return whatever they hold at call time, null included.
 */
package app.request;

import app.model.Endpoint;
import app.network.Endpoints;

public class EndpointPair implements Endpoints, RequestConfig {

    public Endpoint primary;

    public Endpoint secondary;

    public EndpointPair(Endpoint primary, Endpoint secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }


    @Override
    public Endpoint getSecondary() {
        return this.secondary;
    }

    @Override
    public Endpoint getPrimary() {
        return this.primary;
    }
}
