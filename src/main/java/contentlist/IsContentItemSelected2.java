/*
 * True only when a SelectableGridItem's status is SELECTED; selectedContentItemList uses it, so
 * rows in NORMAL or UNSELECTED status are not returned.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.SelectableGridItem;
import app.contentgrid.ContentUiState;

import zg.l_2;

final class IsContentItemSelected2 extends m_2<Boolean> implements l_2<SelectableGridItem, Boolean> {
   public static final IsContentItemSelected2 INSTANCE = new IsContentItemSelected2();

   IsContentItemSelected2() {
      super(1);
   }

   @Override
   public final Boolean invoke(SelectableGridItem it) {
      return it.getStatus() == ContentUiState.SELECTED;
   }
}
