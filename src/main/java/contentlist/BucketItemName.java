/*
 * Reads the name of a BucketItem; ContentGridAdapter.bucketItemNamesByUser applies the single
 * INSTANCE as its final mapping to produce the names it returns.
 */
package contentlist;

import ah.m_2;

import com.dorterel.app.domain.model.BucketItem;

import zg.l_2;

final class BucketItemName extends m_2<String> implements l_2<BucketItem, String> {
   public static final BucketItemName INSTANCE = new BucketItemName();

   BucketItemName() {
      super(1);
   }

   @Override
   public final String invoke(BucketItem it) {
      return it.getName();
   }
}
