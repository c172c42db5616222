/*
 * Zero-argument default for onEmptyStateAction; invoke calls an empty onAction, so the callback
 * given to CloudStorageExceededViewHolder does nothing until setEmptyStateAction runs.
 */
package contentlist;

import ah.m_2;

import og.s_2;

final class NoOpEmptyStateAction extends m_2 implements zg.a_2 {
   public static final NoOpEmptyStateAction INSTANCE = new NoOpEmptyStateAction();

   NoOpEmptyStateAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      onAction();
      return s_2.a;
   }

   public final void onAction() {
   }
}
