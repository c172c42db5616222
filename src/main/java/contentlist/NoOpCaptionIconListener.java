/*
 * Default for the adapter's caption icon callback; invoke casts the argument to SelectableGridItem
 * and calls an empty method, so caption clicks do nothing until setCaptionIconListener runs.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.SelectableGridItem;

import og.s_2;

import zg.l_2;

final class NoOpCaptionIconListener extends m_2 implements l_2 {
   public static final NoOpCaptionIconListener INSTANCE = new NoOpCaptionIconListener();

   NoOpCaptionIconListener() {
      super(1);
   }

   public final void onCaptionIcon(SelectableGridItem it) {
   }

   @Override
   public Object invoke(Object item) {
      onCaptionIcon((SelectableGridItem) item);
      return s_2.a;
   }
}
