/*
 * Long-click callback given to BucketGridFileItemViewHolder.bindWithCaption; invoke casts the
 * argument to SelectableGridItem and calls ContentGridAdapter.dispatchLongClick, which runs
 * handleItemClick and can start or change the selection.
 */
package contentlist;

import ah.k_2;

import app.contentgrid.SelectableGridItem;

import og.s_2;

import zg.l_2;

final class ItemLongClickRef2 extends k_2 implements l_2 {
   ItemLongClickRef2(Object receiver) {
      super(1, receiver, ContentGridAdapter.class, "itemLongClick",
            "itemLongClick(Lcom/dorterel/app/live/ui/content/adapter/models/ContentGridItemAdapterContentItem;)V", 0);
   }

   @Override
   public Object invoke(Object item) {
      ContentGridAdapter.dispatchLongClick((ContentGridAdapter) o, (SelectableGridItem) item);
      return s_2.a;
   }
}
