/*
 * Holds one row whose header outline view forwards taps to a caller's callback.
 */
package app.recycler;

import android.view.View;

import com.dorterel.app.live.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloudStorageExceededViewHolder extends FullSpanViewHolder {
  private final View headerOutlineView;

  public CloudStorageExceededViewHolder(View view) {
    super(view);
    headerOutlineView = itemView.findViewById(R.id.cloudStorageExceededHeaderOutline);
  }

  /**
   * Serves as the bind step. It applies setFullSpan and replaces the outline's earlier listener,
   * so it must run on each bind; taps elsewhere in the row are not handled.
   */
  public final void setOnClickCallback(Function0<Unit> onClickCallback) {
    setFullSpan();

    headerOutlineView.setOnClickListener(view -> {
      onClickCallback.invoke();
    });
  }
}
