/*
 * Declares conversions for web content from collection item entities and from database rows, the
 * latter also taking user and link repositories. DefaultImpls.transform$default lets callers leave
 * the string argument of mapWebContent as null, as ContentItemMapper does for items without a
 * download URL.
 */
package app.data.mapper;

import com.dorterel.app.data.net.entities.CollectionItemEntity;
import com.dorterel.app.data.storage.database.models.WebContentDb;
import com.dorterel.app.data.storage.database.models.WebContentSyncedInfoDb;
import com.dorterel.app.domain.model.WebContentItem;
import com.dorterel.app.domain.model.WebContentSyncedItem;

import app.repository.LinkRepository;
import app.repository.UserRepository;

public interface WebContentDataMapper {
    WebContentSyncedItem mapWebContent(CollectionItemEntity collectionItemEntity, String str);

    WebContentItem mapWebContentItem(WebContentDb webContentDb, WebContentSyncedInfoDb webContentSyncedInfoDb, UserRepository userRepository, LinkRepository linkRepository);

    public static final class DefaultImpls {
        // Bit 2 of the mask means the second argument was omitted and defaults to null.
        public static WebContentSyncedItem transform$default(WebContentDataMapper webContentDataMapper, CollectionItemEntity collectionItemEntity, String str, int i, Object obj) {
            // A non-null trailing argument is rejected with UnsupportedOperationException, and
            // only null goes on to the mapping.
            if (obj == null) {
                if ((i & 2) != 0) {
                    str = null;
                }
                return webContentDataMapper.mapWebContent(collectionItemEntity, str);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transform");
        }
    }
}
