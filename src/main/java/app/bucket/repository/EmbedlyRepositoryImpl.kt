/*
 * Gets metadata for a URL by wrapping it in UrlData for the Embedly extract call. The response is
 * then converted to the domain model through the mapper's singleton.
 */
package app.bucket.repository

import app.mapping.EmbedlyUrlMetaDataMapper
import app.repository.MetadataRepository
import com.dorterel.app.data.net.api.EmbedlyApi
import com.dorterel.app.data.net.entities.metadata.UrlData
import com.dorterel.app.domain.model.metadata.EmbedlyUrlMetaData

/**
 * Repository for Embedly Api.
 */
class EmbedlyRepositoryImpl(
    private val embedlyApi: EmbedlyApi
) : MetadataRepository {
    /**
     * Returns url metadata for given url.
     */
    override suspend fun getEmbedlyMetaData(url: String): EmbedlyUrlMetaData {
        val response = embedlyApi.extract(UrlData(url))

        // Failures from the call or from the mapping reach the caller unchanged, because nothing
        // is caught here.
        return EmbedlyUrlMetaDataMapper.INSTANCE.toDomain(response)
    }
}
