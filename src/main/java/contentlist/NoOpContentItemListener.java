/*
 * Default for the adapter's preview callback; invoke casts the argument to SelectableGridItem and
 * calls an empty onPreview, so taps do nothing until setPreviewListener runs.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.SelectableGridItem;

import og.s_2;

import zg.l_2;

final class NoOpContentItemListener extends m_2 implements l_2 {
   public static final NoOpContentItemListener INSTANCE = new NoOpContentItemListener();

   NoOpContentItemListener() {
      super(1);
   }

   public final void onPreview(SelectableGridItem it) {
   }

   @Override
   public Object invoke(Object item) {
      onPreview((SelectableGridItem) item);
      return s_2.a;
   }
}
