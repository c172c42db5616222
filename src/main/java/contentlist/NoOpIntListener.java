/*
 * Default for onNearEndScroll; invoke reads its argument as a Number and ignores the value, so an
 * argument that is not a Number throws ClassCastException.
 */
package contentlist;

import ah.m_2;

import og.s_2;

import zg.l_2;

final class NoOpIntListener extends m_2 implements l_2 {
   public static final NoOpIntListener INSTANCE = new NoOpIntListener();

   NoOpIntListener() {
      super(1);
   }

   public final void onCount(int it) {
   }

   @Override
   public Object invoke(Object value) {
      onCount(((Number) value).intValue());
      return s_2.a;
   }
}
