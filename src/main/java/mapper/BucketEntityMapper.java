/*
 * Turns a domain BucketItem and a BucketType into a CollectionEntity for the network layer. Each
 * content item is converted in list order by the injected CollectionItemsMapper, and file items
 * are first measured through FileUtil for image width and height. An item's position in the
 * bucket, counted from zero, becomes its order, and the bucket type's value becomes the entity's
 * state.
 */
package mapper;

import app.content.FileUtil;

import collections.CollectionUtils;

import com.dorterel.app.data.net.entities.CollectionEntity;
import com.dorterel.app.data.net.entities.CollectionItemEntity;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.WebContentItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import ah.Intrinsics;

public final class BucketEntityMapper {
    private final CollectionItemsMapper collectionItemsMapper;
    private final FileUtil fileUtil;

    public BucketEntityMapper(CollectionItemsMapper collectionItemsEntityDataMapper, FileUtil fileUtil) {
        Intrinsics.checkNotNullParameter(collectionItemsEntityDataMapper, "collectionItemsEntityDataMapper");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        this.collectionItemsMapper = collectionItemsEntityDataMapper;
        this.fileUtil = fileUtil;
    }

    /**
     * Example: a bucket holding a file and then a web link yields two item entities with orders 0
     * and 1; only state, name, description and the item list are set on the result, and every
     * other field is null.
     */
    public final CollectionEntity toEntity(BucketItem bucket, BucketType bucketType) {
        Intrinsics.checkNotNullParameter(bucket, "bucket");
        Intrinsics.checkNotNullParameter(bucketType, "bucketType");

        String name = bucket.getName();
        String description = bucket.getDescription();

        String state = bucketType.getValue();
        Iterable contents = CollectionUtils.asIterable(bucket.getContents());

        List<CollectionItemEntity> collectionItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(contents, 10));
        int order = 0;
        for (Object item : contents) {
            int index = order + 1;
            // The counter goes negative only after wrapping past Integer.MAX_VALUE, and that case
            // is reported through CollectionUtils rather than producing negative orders.
            if (order < 0) {
                CollectionUtils.throwIndexOverflow();
            }
            ContentItem newContent = (ContentItem)item;
            CollectionItemEntity entity;
            if (newContent instanceof FileContentItem) {
                FileContentItem fileContent = (FileContentItem)newContent;
                // When FileUtil returns no size, width and height are both passed as null instead
                // of failing.
                Pair<Integer, Integer> imageSize = fileUtil.getImageSize(fileContent.getFilePath(), fileContent.getMimeType());
                entity = collectionItemsMapper.mapFileItem(fileContent, imageSize != null ? imageSize.getFirst() : null, imageSize != null ? imageSize.getSecond() : null, order);
            } else if (newContent instanceof WebContentItem) {
                WebContentItem webContent = (WebContentItem)newContent;
                entity = collectionItemsMapper.mapWebItem(webContent, order);
            } else {
                // Any content type other than file or web content stops the whole conversion, and
                // no partial entity is returned.
                throw new IllegalStateException("Cannot convert this type of content");
            }

            collectionItems.add(entity);
            order = index;
        }

        return new CollectionEntity(null, null, null, null, null, null, null, null, null, state, name, description, null, collectionItems);
    }
}
