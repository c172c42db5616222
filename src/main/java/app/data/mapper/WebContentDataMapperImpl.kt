/*
 * Turns network collection items and stored web content rows into web content domain objects.
 * mapWebContent builds a WebContentRemote and hands each missing id, url, meta title or owner to
 * throwMissingField. mapWebContentItem rebuilds WebContent from the database row, promotes it to a
 * synced item when synced info exists, and then to a remote item when the repository reports a
 * non-empty owner public id. The repositories arrive as arguments on each call rather than being
 * held by the mapper.
 */
package app.data.mapper

import com.dorterel.app.data.net.entities.CollectionItemEntity
import com.dorterel.app.data.storage.database.models.WebContentDb
import com.dorterel.app.data.storage.database.models.WebContentSyncedInfoDb
import com.dorterel.app.domain.model.WebContent
import com.dorterel.app.domain.model.WebContentItem
import com.dorterel.app.domain.model.WebContentRemote
import com.dorterel.app.domain.model.WebContentSyncedItem
import app.repository.LinkRepository
import app.repository.UserRepository
import mapper.BaseMapper
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class WebContentDataMapperImpl(
    private val userMapping: UserMapper
) : BaseMapper(), WebContentDataMapper {

    override fun mapWebContent(collectionItemEntity: CollectionItemEntity, id: String?): WebContentSyncedItem {
        collectionItemEntity.apply {
            // The local id is the given id or a fresh random UUID string, and the entity's own id
            // becomes onlineId.
            val stringUuid = id ?: UUID.randomUUID().toString()
            val onlineId = this.id ?: throwMissingField("id")
            val url = this.url ?: throwMissingField("url")
            val title = meta?.title ?: throwMissingField("title")
            val mappingCaption = caption
            // Unlike the file content mapper, a web item without an owner goes to
            // throwMissingField.
            val owner = (owner ?: throwMissingField("owner")).let { userMapping.mapMember(it) }
            // The second positional argument, favicon URL and provider display are always null for
            // network items.
            return WebContentRemote(
                    stringUuid,
                    null,
                    caption = mappingCaption,
                    onlineId = onlineId,
                    title = title,
                    url = url,
                    favIconUrl = null,
                    providerDisplay = null,
                    owner = owner
            )
        }
    }

    override fun mapWebContentItem(
            webContentDb: WebContentDb,
            webContentSyncedInfo: WebContentSyncedInfoDb?,
            localUserRepository: UserRepository,
            contentUserRepository: LinkRepository
    ): WebContentItem {

        val webContent = WebContent(
                localId = webContentDb.localId,
                caption = webContentDb.caption,
                title = webContentDb.title,
                url = webContentDb.url,
                providerDisplay = webContentDb.providerDisplay,
                favIconUrl = webContentDb.favIconUrl
        ).also {
            it.previewImageUri = webContentDb.previewImageUri
        }

        // Starts as the plain item and is replaced only when synced info is present.
        var webContentItem: WebContentItem = webContent
        if (webContentSyncedInfo != null) {
            val webContentSyncedItem = webContent.getSyncedWebContent(webContentSyncedInfo.onlineId)
            // The owner lookup only happens for synced items, and the calling thread waits on
            // Dispatchers.IO for it.
            val ownerUserId = runBlocking(Dispatchers.IO) {
                contentUserRepository.getWebContentOwnerPublicId(webContent.localId)
            }
            // An empty owner id is treated like null, so the result is a synced item with no
            // owner.
            webContentItem = if (ownerUserId != null && ownerUserId.isNotEmpty()) {
                webContentSyncedItem
                        .getWebContentRemote(
                                runBlocking {
                                    // runBlocking without a dispatcher runs this user lookup on
                                    // the calling thread.
                                    localUserRepository.getUserByPublicId(ownerUserId)
                                }
                        )
            } else {
                webContentSyncedItem
            }
        }
        return webContentItem
    }
}
