/*
 * Turns a BucketContentItemModel row into the BucketItem it holds, so bucketItemNamesByUser can
 * run the read-only test and the name lookup on the bucket itself.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.BucketContentItemModel;

import com.dorterel.app.domain.model.BucketItem;

import zg.l_2;

final class BucketItemOf extends m_2<BucketItem> implements l_2<BucketContentItemModel, BucketItem> {
   public static final BucketItemOf INSTANCE = new BucketItemOf();

   BucketItemOf() {
      super(1);
   }

   @Override
   public final BucketItem invoke(BucketContentItemModel it) {
      return it.getBucket();
   }
}
