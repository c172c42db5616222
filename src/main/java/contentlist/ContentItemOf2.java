/*
 * Takes the ContentItem out of a SelectableGridItem row, with the same body as ContentItemOf;
 * ContentGridAdapter.allContentItems uses this INSTANCE, and that path has no status check.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.SelectableGridItem;

import com.dorterel.app.domain.model.ContentItem;

import zg.l_2;

final class ContentItemOf2 extends m_2<ContentItem> implements l_2<SelectableGridItem, ContentItem> {
   public static final ContentItemOf2 INSTANCE = new ContentItemOf2();

   ContentItemOf2() {
      super(1);
   }

   @Override
   public final ContentItem invoke(SelectableGridItem it) {
      return it.getContent();
   }
}
