/*
 * Fills a header row from a RecentContentHeaderModel whose title and description are string
 * resource ids, resolved through the item view's Context on each bind.
 */
package app.recycler;

import android.view.View;
import android.widget.TextView;

import com.dorterel.app.live.R;

import app.contentgrid.RecentContentHeaderModel;

public final class BucketTitleResViewHolder extends FullSpanViewHolder {
  private final TextView nameView;
  private final TextView descriptionView;

  public BucketTitleResViewHolder(View itemView) {
    super(itemView);
    View nameTarget = itemView.findViewById(R.id.viewBucketName);
    nameView = (TextView) nameTarget;
    View descriptionTarget = itemView.findViewById(R.id.viewBucketDescription);
    descriptionView = (TextView) descriptionTarget;
  }

  public final void bind(RecentContentHeaderModel model) {
    setFullSpan();
    nameView.setText(itemView.getContext().getString(model.getHeaderTitle()));
    // Both texts are overwritten on every bind, so nothing from a recycled row carries over; the
    // description view is never hidden.
    descriptionView.setText(itemView.getContext().getString(model.getHeaderDescription()));
  }
}
