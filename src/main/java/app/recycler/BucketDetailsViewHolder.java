/*
 * Binds a bucket header row: the name is always set, and the description is shown only when it is
 * non-null and non-empty.
 */
package app.recycler;

import android.view.View;
import android.widget.TextView;

import com.dorterel.app.live.R;

import app.contentgrid.BucketHeaderModel;

public final class BucketDetailsViewHolder extends FullSpanViewHolder {
  private final TextView nameView;
  private final TextView descriptionView;

  public BucketDetailsViewHolder(View itemView) {
    super(itemView);
    View nameTarget = itemView.findViewById(R.id.viewBucketName);
    nameView = (TextView) nameTarget;
    View descriptionTarget = itemView.findViewById(R.id.viewBucketDescription);
    descriptionView = (TextView) descriptionTarget;
  }

  /**
   * setKeyListener(null) leaves both TextViews without key input, so they stay display-only even
   * if the layout made them editable.
   */
  private final void clearKeyListeners() {
    nameView.setKeyListener(null);
    descriptionView.setKeyListener(null);
  }

  public final void bind(BucketHeaderModel model) {
    setFullSpan();
    clearKeyListeners();

    nameView.setText(model.getName());

    // Both branches set visibility because holders are recycled, so a bind with a description
    // after one without must restore VISIBLE. A whitespace-only description counts as present
    // here.
    if (model.getDescription() != null && !(model.getDescription().length() == 0)) {
      descriptionView.setVisibility(View.VISIBLE);
      descriptionView.setText(model.getDescription());
    } else {
      descriptionView.setVisibility(View.GONE);
    }
  }
}
