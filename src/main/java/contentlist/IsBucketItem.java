/*
 * True only for BucketContentItemModel instances and false for other rows and for null;
 * singleSelectedItemId pairs it with IsBucketItemSelected.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.BucketContentItemModel;

import zg.l_2;

public final class IsBucketItem extends m_2<Boolean> implements l_2<Object, Boolean> {
   public static final IsBucketItem INSTANCE = new IsBucketItem();

   public IsBucketItem() {
      super(1);
   }

   @Override
   public final Boolean invoke(Object it) {
      return it instanceof BucketContentItemModel;
   }
}
