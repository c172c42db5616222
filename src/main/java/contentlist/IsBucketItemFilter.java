/*
 * Same test as IsBucketItem, true only for BucketContentItemModel instances; bucketItemNamesByUser
 * uses this INSTANCE together with the selected-status check.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.BucketContentItemModel;

import zg.l_2;

public final class IsBucketItemFilter extends m_2<Boolean> implements l_2<Object, Boolean> {
   public static final IsBucketItemFilter INSTANCE = new IsBucketItemFilter();

   public IsBucketItemFilter() {
      super(1);
   }

   @Override
   public final Boolean invoke(Object it) {
      return it instanceof BucketContentItemModel;
   }
}
