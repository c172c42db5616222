package app.repository;

import app.api.ApiResponse;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that yields the ApiResponse for the given content id.
 */
public interface ThumbnailRepository {
    Object getThumbnail(String contentId, Continuation<? super ApiResponse> continuation);
}
