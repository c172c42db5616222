/*
 * Fetches URL metadata through one suspending call, delivered through the continuation.
 */
package app.repository;

import com.dorterel.app.domain.model.metadata.EmbedlyUrlMetaData;

import kotlin.coroutines.Continuation;

public interface MetadataRepository {
    Object getEmbedlyMetaData(String url, Continuation<? super EmbedlyUrlMetaData> continuation);
}
