/*
 * A header row that shows a name and a description, both looked up as string resources from ids
 * held by the HeaderModel passed to bind.
 */
package app.buckets.list;

import ah.l_2;

import android.view.View;
import android.widget.TextView;

import com.dorterel.app.live.R;

import app.buckets.model.HeaderModel;

public final class BucketViewHolder extends BucketsBaseViewHolder {

    private final TextView bucketName;
    private final TextView bucketDescription;

    public BucketViewHolder(final View view) {
        super(view);
        // Both text views are found once here and cast to TextView, so each bind only sets text
        // and does not search the layout again.
        View nameView = view.findViewById(R.id.viewBucketName);
        l_2.e(nameView, "itemView.findViewById(R.id.viewBucketName)");
        this.bucketName = (TextView) nameView;
        View descriptionView = view.findViewById(R.id.viewBucketDescription);
        l_2.e(descriptionView, "itemView.findViewById(R.id.viewBucketDescription)");
        this.bucketDescription = (TextView) descriptionView;
    }

    public final void bind(HeaderModel headerModel) {
        l_2.f(headerModel, "model");
        // The strings are resolved through itemView's own context. Both ids must be valid string
        // resources, or getString throws.
        this.bucketName.setText(this.itemView.getContext().getString(headerModel.getNameRes()));
        this.bucketDescription.setText(this.itemView.getContext().getString(headerModel.getDescriptionRes()));
    }

}
