/*
 * Item-selected callback given to BucketGridFileItemViewHolder.bindWithCaption; invoke casts the
 * argument to SelectableGridItem and calls dispatchItemSelected, which only forwards to
 * itemSelectionCallback when one is set.
 */
package contentlist;

import ah.k_2;

import app.contentgrid.SelectableGridItem;

import og.s_2;

import zg.l_2;

final class ItemSelectedRef2 extends k_2 implements l_2 {
   ItemSelectedRef2(Object receiver) {
      super(1, receiver, ContentGridAdapter.class, "itemSelected",
            "itemSelected(Lcom/dorterel/app/live/ui/content/adapter/models/ContentGridItemAdapterContentItem;)V", 0);
   }

   @Override
   public Object invoke(Object item) {
      ContentGridAdapter.dispatchItemSelected((ContentGridAdapter) o, (SelectableGridItem) item);
      return s_2.a;
   }
}
