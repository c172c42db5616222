/*
 * Turns domain web content into its database row and its sync record through a single stateless
 * instance. The row is stamped with the time at which the mapping runs. The sync record ties the
 * local id to the caller's bucket local id and to the online id.
 */
package app.data.mapper;

import com.dorterel.app.data.storage.database.models.WebContentDb;
import com.dorterel.app.data.storage.database.models.WebContentSyncedInfoDb;
import com.dorterel.app.domain.model.WebContentItem;
import com.dorterel.app.domain.model.WebContentSyncedItem;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import mapper.BaseMapper;

public final class WebContentEntityMapper extends BaseMapper {
    public static final WebContentEntityMapper INSTANCE = new WebContentEntityMapper();

    private WebContentEntityMapper() {
    }

    public final WebContentDb toWebContentDb(WebContentItem webContentItem) {
        Intrinsics.checkNotNullParameter(webContentItem, "webContent");
        // Stamps the row with the current epoch milliseconds. The title, URL, provider display
        // name and favicon URL are copied as they are.
        return new WebContentDb(webContentItem.getLocalId(), new Date().getTime(), webContentItem.getPreviewImageUri(), webContentItem.getCaption(), webContentItem.getTitle(), webContentItem.getUrl(), webContentItem.getProviderDisplay(), webContentItem.getFavIconUrl());
    }

    public final WebContentSyncedInfoDb toSyncedInfoDb(String str, WebContentSyncedItem webContentSyncedItem) {
        Intrinsics.checkNotNullParameter(str, "bucketLocalId");
        Intrinsics.checkNotNullParameter(webContentSyncedItem, "webContentSynced");
        return new WebContentSyncedInfoDb(webContentSyncedItem.getLocalId(), str, webContentSyncedItem.getOnlineId());
    }
}
