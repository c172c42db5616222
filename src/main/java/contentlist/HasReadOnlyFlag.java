/*
 * Holds one user's public id and, for each BucketItem it gets, returns BucketItemKt.isReadOnly for
 * that item and user; bucketItemNamesByUser creates a new instance on each call.
 */
package contentlist;

import ah.m_2;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketItemKt;

import zg.l_2;

final class HasReadOnlyFlag extends m_2<Boolean> implements l_2<BucketItem, Boolean> {
   final String userPublicId;

   HasReadOnlyFlag(String userPublicId) {
      super(1);
      this.userPublicId = userPublicId;
   }

   @Override
   public final Boolean invoke(BucketItem it) {
      return BucketItemKt.isReadOnly(it, this.userPublicId);
   }
}
