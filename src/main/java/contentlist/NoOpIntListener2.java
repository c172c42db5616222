/*
 * Default for onSelectionCountChanged, which replaceItems calls; invoke reads the argument as the
 * int value of a Number and discards it.
 */
package contentlist;

import ah.m_2;

import og.s_2;

import zg.l_2;

final class NoOpIntListener2 extends m_2 implements l_2 {
   public static final NoOpIntListener2 INSTANCE = new NoOpIntListener2();

   NoOpIntListener2() {
      super(1);
   }

   public final void onCountChanged(int it) {
   }

   @Override
   public Object invoke(Object value) {
      onCountChanged(((Number) value).intValue());
      return s_2.a;
   }
}
