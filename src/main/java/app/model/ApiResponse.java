package app.model;

/**
 * Outcome of a backend call whose body is not needed: only whether it succeeded.
 */
public final class ApiResponse {

    private final boolean isSuccessful;

    public ApiResponse(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public final boolean isSuccessful() {
        return this.isSuccessful;
    }
}
