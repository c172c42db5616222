package app.repository;

import app.model.ApiResponse;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that yields the ApiResponse for the given Firebase token.
 */
public interface ThumbnailRepository {
    Object sendFirebaseToken(String token, Continuation<? super ApiResponse> continuation);
}
