/*
 * True when a bucket row's status is exactly SELECTED, so NORMAL and UNSELECTED rows fail;
 * singleSelectedItemId uses it to keep only the chosen buckets.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.BucketContentItemModel;
import app.contentgrid.ContentUiState;

import zg.l_2;

final class IsBucketItemSelected extends m_2<Boolean> implements l_2<BucketContentItemModel, Boolean> {
   public static final IsBucketItemSelected INSTANCE = new IsBucketItemSelected();

   IsBucketItemSelected() {
      super(1);
   }

   @Override
   public final Boolean invoke(BucketContentItemModel it) {
      return it.getStatus() == ContentUiState.SELECTED;
   }
}
