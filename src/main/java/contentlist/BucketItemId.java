/*
 * Maps a BucketContentItemModel row to the local id of its bucket;
 * ContentGridAdapter.singleSelectedItemId uses the single INSTANCE as its last step.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.BucketContentItemModel;

import zg.l_2;

final class BucketItemId extends m_2<String> implements l_2<BucketContentItemModel, String> {
   public static final BucketItemId INSTANCE = new BucketItemId();

   BucketItemId() {
      super(1);
   }

   @Override
   public final String invoke(BucketContentItemModel it) {
      return it.getBucket().getLocalId();
   }
}
