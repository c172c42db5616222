/*
 * Same instanceof SelectableGridItem test as IsContentItem; selectedContentItemList uses this
 * INSTANCE together with IsContentItemSelected2 to return the selected row models.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.SelectableGridItem;

import zg.l_2;

public final class IsContentItemFilter extends m_2<Boolean> implements l_2<Object, Boolean> {
   public static final IsContentItemFilter INSTANCE = new IsContentItemFilter();

   public IsContentItemFilter() {
      super(1);
   }

   @Override
   public final Boolean invoke(Object it) {
      return it instanceof SelectableGridItem;
   }
}
