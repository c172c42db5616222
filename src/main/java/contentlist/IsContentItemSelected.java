package contentlist;

import ah.m_2;

import app.contentgrid.SelectableGridItem;
import app.contentgrid.ContentUiState;

import zg.l_2;

/**
 * Status SELECTED test used by selectedContentItems. NORMAL and UNSELECTED rows are dropped.
 */
final class IsContentItemSelected extends m_2<Boolean> implements l_2<SelectableGridItem, Boolean> {
   public static final IsContentItemSelected INSTANCE = new IsContentItemSelected();

   IsContentItemSelected() {
      super(1);
   }

   @Override
   public final Boolean invoke(SelectableGridItem it) {
      return it.getStatus() == ContentUiState.SELECTED;
   }
}
