/*
 * Converts domain content items into network item entities, either one at a time or as a whole
 * list. mapItems walks the list in order, asks FileUtil for the image size of each file item, and
 * hands each item to mapFileItem or mapWebItem with an order equal to its index plus
 * startingOrder. BucketEntityMapper calls the two single-item methods directly and supplies its
 * own orders. Each entity records its kind as "file" or "web_content" and leaves the fields that
 * don't apply null.
 */
package mapper;

import app.content.FileUtil;

import collections.CollectionUtils;

import com.dorterel.app.data.net.entities.CollectionItemEntity;
import com.dorterel.app.data.net.entities.CollectionItemsEntity;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.WebContentItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import ah.Intrinsics;

public final class CollectionItemsMapper {
    private final FileUtil fileUtil;

    public CollectionItemsMapper(FileUtil fileUtil) {
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");

        this.fileUtil = fileUtil;
    }

    /**
     * startingOrder offsets every order, so items added to a collection that already holds some
     * continue its numbering: with startingOrder 5 and two items, the orders are 5 and 6.
     */
    public final CollectionItemsEntity mapItems(List<? extends ContentItem> newContents, int startingOrder) {
        Intrinsics.checkNotNullParameter(newContents, "newContents");

        List<CollectionItemEntity> collectionItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(newContents, 10));
        Iterator<? extends ContentItem> iterator = newContents.iterator();
        // An empty input returns an empty CollectionItemsEntity at once, without entering the
        // loop.
        if (!iterator.hasNext())
            return new CollectionItemsEntity(collectionItems);

        int currentOrder = 0;
        do {
            Object item = iterator.next();
            int newOrder = currentOrder + 1;
            // Only the zero-based counter is checked for wrapping; the order passed on is that
            // counter plus startingOrder.
            if (currentOrder < 0) {
                CollectionUtils.throwIndexOverflow();
            }
            ContentItem newContent = (ContentItem)item;

            CollectionItemEntity entity;
            if (newContent instanceof FileContentItem) {


                FileContentItem fileContent;
                fileContent = (FileContentItem)newContent;
                Pair<Integer, Integer> imageSize = fileUtil.getImageSize(fileContent.getFilePath(), fileContent.getMimeType());
                entity = mapFileItem(fileContent, imageSize != null ? imageSize.getFirst() : null, imageSize != null ? imageSize.getSecond() : null, currentOrder + startingOrder);

            } else if (newContent instanceof WebContentItem) {
                WebContentItem webContent = (WebContentItem) newContent;
                entity = mapWebItem(webContent, currentOrder + startingOrder);

            } else {
                // A content type other than file or web content aborts the mapping with
                // IllegalStateException.
                throw new IllegalStateException("Cannot convert this type of content");
            }

            collectionItems.add(entity);
            currentOrder = newOrder;

        } while (iterator.hasNext());


        return new CollectionItemsEntity(collectionItems);
    }

    /**
     * Width and height may be null when the size is unknown, and they are stored as given, next to
     * the file's local id, name, size and caption.
     */
    public final CollectionItemEntity mapFileItem(FileContentItem fileContent, Integer imageWidth, Integer imageHeight, int order) {
        Intrinsics.checkNotNullParameter(fileContent, "fileContent");

        String localId = fileContent.getLocalId();
        String name = fileContent.getFileName();
        long fileSize = fileContent.getFileSize();
        return new CollectionItemEntity(null, "file", localId, null, null, null, null, null, fileContent.getCaption(), imageWidth, imageHeight, name, fileSize, null, null, null, null, null, null, order);
    }

    /**
     * The page title goes inside a Meta object whose other two fields are null, while the URL and
     * caption sit on the entity itself.
     */
    public final CollectionItemEntity mapWebItem(WebContentItem webContent, int order) {
        Intrinsics.checkNotNullParameter(webContent, "webContent");

        String localId = webContent.getLocalId();
        CollectionItemEntity.Meta meta = new CollectionItemEntity.Meta(webContent.getTitle(), null, null);
        return new CollectionItemEntity(null, "web_content", localId, null, null, null, null, null, webContent.getCaption(), null, null, null, null, meta, webContent.getUrl(), null, null, null, null, order);
    }
}
