/*
 * Caption icon callback given to BucketGridItemViewHolder.bindWithCaption; invoke casts its
 * argument to SelectableGridItem, so any other type throws, and passes it to
 * ContentGridAdapter.dispatchCaptionIconClick, which runs the adapter's caption icon listener.
 */
package contentlist;

import ah.k_2;

import app.contentgrid.SelectableGridItem;

import og.s_2;

import zg.l_2;

final class ItemCaptionIconClickRef extends k_2 implements l_2 {
   ItemCaptionIconClickRef(Object receiver) {
      super(1, receiver, ContentGridAdapter.class, "itemCaptionIconClicked",
            "itemCaptionIconClicked(Lcom/dorterel/app/live/ui/content/adapter/models/ContentGridItemAdapterContentItem;)V", 0);
   }

   @Override
   public Object invoke(Object item) {
      ContentGridAdapter.dispatchCaptionIconClick((ContentGridAdapter) o, (SelectableGridItem) item);
      return s_2.a;
   }
}
