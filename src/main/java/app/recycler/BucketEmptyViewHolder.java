/*
 * Data-free row whose bind only calls the base class's setFullSpan.
 */
package app.recycler;

import android.view.View;

public final class BucketEmptyViewHolder extends FullSpanViewHolder {
  public BucketEmptyViewHolder(View itemView) {
    super(itemView);
  }

  public final void bind() {
    setFullSpan();
  }
}
