/*
 * Function object that maps a ContentItemModel to the ContentItem it wraps. A single shared
 * instance serves as the mapping step in ContentDiffCallback's extraction sequence.
 */
package contentlist;

import com.dorterel.app.domain.model.ContentItem;

import app.contentgrid.ContentItemModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExtractContentItem extends Lambda<ContentItem> implements Function1<ContentItemModel, ContentItem> {
    public static final ExtractContentItem instance = new ExtractContentItem();

    ExtractContentItem() {
        super(1);
    }

    @Override
    public final ContentItem invoke(ContentItemModel it) {
        return it.getContent();
    }
}
