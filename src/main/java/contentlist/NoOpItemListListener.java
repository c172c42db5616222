/*
 * Default collaborators listener; the Object overload casts its argument to a raw List, which Java
 * resolves to the typed invoke(List) overload with its empty body, so nothing happens.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.GridValue;

import java.util.List;

import og.s_2;

import zg.l_2;

final class NoOpItemListListener extends m_2 implements l_2 {
   public static final NoOpItemListListener INSTANCE = new NoOpItemListListener();

   NoOpItemListListener() {
      super(1);
   }

   @Override
   public Object invoke(Object users) {
      invoke((List) users);
      return s_2.a;
   }

   public final void invoke(List<GridValue.UserValue> it) {
   }
}
