/*
 * Tap callback given to BucketGridFileItemViewHolder.bindWithCaption; invoke casts the argument to
 * SelectableGridItem and calls dispatchItemTapped, so the tap reaches the adapter's preview
 * callback.
 */
package contentlist;

import ah.k_2;

import app.contentgrid.SelectableGridItem;

import og.s_2;

import zg.l_2;

final class ItemTappedRef2 extends k_2 implements l_2 {
   ItemTappedRef2(Object receiver) {
      super(1, receiver, ContentGridAdapter.class, "itemTapped",
            "itemTapped(Lcom/dorterel/app/live/ui/content/adapter/models/ContentGridItemAdapterContentItem;)V", 0);
   }

   @Override
   public Object invoke(Object item) {
      ContentGridAdapter.dispatchItemTapped((ContentGridAdapter) o, (SelectableGridItem) item);
      return s_2.a;
   }
}
