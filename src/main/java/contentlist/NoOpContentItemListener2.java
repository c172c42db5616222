/*
 * Default for the callback set by setTapListener; invoke casts the argument to SelectableGridItem
 * and calls an empty onTap, so a long click that starts selection triggers nothing extra.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.SelectableGridItem;

import og.s_2;

import zg.l_2;

final class NoOpContentItemListener2 extends m_2 implements l_2 {
   public static final NoOpContentItemListener2 INSTANCE = new NoOpContentItemListener2();

   NoOpContentItemListener2() {
      super(1);
   }

   public final void onTap(SelectableGridItem it) {
   }

   @Override
   public Object invoke(Object item) {
      onTap((SelectableGridItem) item);
      return s_2.a;
   }
}
