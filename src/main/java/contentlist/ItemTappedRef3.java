package contentlist;

import ah.k_2;

import app.contentgrid.SelectableGridItem;

import og.s_2;

import zg.l_2;

/**
 * Tap reference reattached to grid item holders on a ContentUiState payload rebind. It reaches the
 * preview listener.
 */
final class ItemTappedRef3 extends k_2 implements l_2 {
   ItemTappedRef3(Object receiver) {
      super(1, receiver, ContentGridAdapter.class, "itemTapped",
            "itemTapped(Lcom/dorterel/app/live/ui/content/adapter/models/ContentGridItemAdapterContentItem;)V", 0);
   }

   @Override
   public Object invoke(Object item) {
      ContentGridAdapter.dispatchItemTapped((ContentGridAdapter) o, (SelectableGridItem) item);
      return s_2.a;
   }
}
