/*
 * Fills a header row from an UnsortedHeaderModel whose title and description are string resource
 * ids, resolved through the item view's Context on each bind.
 */
package app.recycler;

import android.view.View;
import android.widget.TextView;

import com.dorterel.app.live.R;

import app.contentgrid.UnsortedHeaderModel;

public final class BucketResourceViewHolder extends FullSpanViewHolder {
  private final TextView nameView;
  private final TextView descriptionView;

  public BucketResourceViewHolder(View itemView) {
    super(itemView);
    View nameTarget = itemView.findViewById(R.id.viewBucketName);
    nameView = (TextView) nameTarget;
    View descriptionTarget = itemView.findViewById(R.id.viewBucketDescription);
    descriptionView = (TextView) descriptionTarget;
  }

  public final void bind(UnsortedHeaderModel model) {
    setFullSpan();
    nameView.setText(itemView.getContext().getString(model.getHeaderTitle()));
    // The description is never hidden here; it is set on every bind, unlike in the bucket details
    // header.
    descriptionView.setText(itemView.getContext().getString(model.getHeaderDescription()));
  }
}
