package app.di;

/**
 * The base URL of a Retrofit instance: the one given in code, unless the system property
 * backend.url names another server (the backend stand-in of runs and tests on this machine).
 */
public final class BackendUrls {
    public static final String PROPERTY = "backend.url";

    private BackendUrls() {
    }

    public static String resolve(String defaultUrl) {
        String url = System.getProperty(PROPERTY);
        if (url == null || url.isEmpty()) {
            return defaultUrl;
        }
        // Retrofit requires the base URL to end with a slash.
        return url.endsWith("/") ? url : url + "/";
    }
}
