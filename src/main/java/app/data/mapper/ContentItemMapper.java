/*
 * Turns a list of collection item entities into domain content items by sending each entity to the
 * file mapper or the web mapper. The output keeps the order and size of the input, and both
 * delegates are called with their optional second argument left at its default of null.
 */
package app.data.mapper;

import com.dorterel.app.data.net.entities.CollectionItemEntity;
import com.dorterel.app.domain.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentItemMapper {
    private final FileContentDataMapper fileContentDataMapper;
    private final WebContentDataMapper webContentDataMapper;

    public ContentItemMapper(FileContentDataMapper fileContentDataMapper2, WebContentDataMapper webContentDataMapper2) {
        Intrinsics.checkNotNullParameter(fileContentDataMapper2, "fileContentDataMapper");
        Intrinsics.checkNotNullParameter(webContentDataMapper2, "webContentDataMapper");
        this.fileContentDataMapper = fileContentDataMapper2;
        this.webContentDataMapper = webContentDataMapper2;
    }

    // Items with a download URL are files, the rest are web content.
    public final List<ContentItem> mapContentItems(List<CollectionItemEntity> list) {
        Intrinsics.checkNotNullParameter(list, "collectionItemEntityList");
        // The list is presized to the input size, and an empty input returns an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CollectionItemEntity collectionItemEntity : list) {
            // Mask 2 marks the string argument as omitted, so it is null when the mapping runs.
            arrayList.add(collectionItemEntity.getDownloadUrl() != null ? FileContentDataMapper.DefaultImpls.transform$default(this.fileContentDataMapper, collectionItemEntity, (String) null, 2, (Object) null) : WebContentDataMapper.DefaultImpls.transform$default(this.webContentDataMapper, collectionItemEntity, (String) null, 2, (Object) null));
        }
        return (List) arrayList;
    }
}
