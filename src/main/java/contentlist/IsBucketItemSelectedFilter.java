/*
 * Same SELECTED-only status test as IsBucketItemSelected, used by bucketItemNamesByUser; a bucket
 * row in NORMAL or UNSELECTED status yields false and contributes no name.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.BucketContentItemModel;
import app.contentgrid.ContentUiState;

import zg.l_2;

final class IsBucketItemSelectedFilter extends m_2<Boolean> implements l_2<BucketContentItemModel, Boolean> {
   public static final IsBucketItemSelectedFilter INSTANCE = new IsBucketItemSelectedFilter();

   IsBucketItemSelectedFilter() {
      super(1);
   }

   @Override
   public final Boolean invoke(BucketContentItemModel it) {
      return it.getStatus() == ContentUiState.SELECTED;
   }
}
