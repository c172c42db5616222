package app.network;

import app.model.Endpoint;

/**
 * The two session timeouts: primary while the app is in the foreground, secondary in the background.
 */
public interface Endpoints {
    Endpoint getPrimary();

    Endpoint getSecondary();
}
