/*
 * Takes the ContentItem out of a SelectableGridItem row; ContentGridAdapter.selectedContentItems
 * uses the single INSTANCE to return content rather than row models.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.SelectableGridItem;

import com.dorterel.app.domain.model.ContentItem;

import zg.l_2;

final class ContentItemOf extends m_2<ContentItem> implements l_2<SelectableGridItem, ContentItem> {
   public static final ContentItemOf INSTANCE = new ContentItemOf();

   ContentItemOf() {
      super(1);
   }

   @Override
   public final ContentItem invoke(SelectableGridItem it) {
      return it.getContent();
   }
}
