/*
 * Fills a bucket's empty-state row. The header shows the bucket name and an optional description.
 * Below it, a message container appears only when getPresentAddItemsToBoardText is true, and its
 * title and description come from one of two string resource pairs chosen by isReadOnlyBucket.
 */
package app.recycler;

import android.view.View;
import android.widget.TextView;

import com.dorterel.app.live.R;

import app.contentgrid.BucketEmptyStateModel;
import kotlin.text.StringsKt;

public final class BucketEmptyStateViewHolder extends FullSpanViewHolder {
  private final TextView headerTitleView;
  private final TextView headerSubtitleView;
  private final View emptyStateContainer;
  private final TextView titleView;
  private final TextView descriptionView;

  public BucketEmptyStateViewHolder(View itemView) {
    super(itemView);
    headerTitleView = itemView.findViewById(R.id.viewBucketEmptyStateHeaderTitle);
    headerSubtitleView = itemView.findViewById(R.id.viewBucketEmptyStateHeaderSubtitle);
    emptyStateContainer = itemView.findViewById(R.id.viewBucketGridItemEmptyStateTextContainer);
    titleView = itemView.findViewById(R.id.viewBucketEmptyStateTitle);
    descriptionView = itemView.findViewById(R.id.viewBucketEmptyStateDescription);
  }

  public final void bind(BucketEmptyStateModel model) {
    setFullSpan();
    // Computed up front and applied only to the message container, never to the header views;
    // false uses GONE, so the container takes no space.
    int emptyStateVisibility = model.getPresentAddItemsToBoardText() ? View.VISIBLE : View.GONE;
    headerTitleView.setText(model.getBucket().getName());

    // A blank description (empty or whitespace only) hides the subtitle view for this bind.
    if (!StringsKt.isBlank(model.getBucket().getDescription())) {
      headerSubtitleView.setVisibility(View.VISIBLE);
      headerSubtitleView.setText(model.getBucket().getDescription());
    } else {
      headerSubtitleView.setVisibility(View.GONE);
    }

    emptyStateContainer.setVisibility(emptyStateVisibility);

    // The texts are set on every bind, even while the container is hidden. A read-only bucket gets
    // the read-only pair, and any other bucket gets the regular pair.
    if (model.isReadOnlyBucket()) {
      titleView.setText(R.string.bucket_read_only_content_empty_title);
      descriptionView.setText(R.string.bucket_read_only_content_empty_description);
    } else {
      titleView.setText(R.string.bucket_content_empty_title);
      descriptionView.setText(R.string.bucket_content_empty_description);
    }
  }
}
