/*
 * Lists a bucket's collaborators in a RecyclerView. setCollaborators replaces the whole list and
 * redraws every row, and each row is a plain full-width TextView built in code. Binding writes the
 * user's name or, when the name is null, BucketRoles' label for the user's role.
 */
package ie;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.content.BucketRoles;
import app.contentgrid.GridValue;

import com.dorterel.app.domain.model.user.User;

import java.util.Collections;
import java.util.List;

/**
 * One row per collaborator of the bucket, showing the name, or the role label for an unnamed user.
 */
public final class CollaboratorsAdapter extends RecyclerView.Adapter<CollaboratorsAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setCollaborators is first called.
     */
    private List<GridValue.UserValue> collaborators = Collections.emptyList();

    public final void setCollaborators(List<GridValue.UserValue> collaborators) {
        // The list is kept by reference, not copied, so changing it without calling
        // setCollaborators leaves the rows stale.
        this.collaborators = collaborators;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.collaborators.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        // Width fills the parent and height wraps the text; the params are RecyclerView's type
        // because the view is a RecyclerView child.
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(name);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        User user = this.collaborators.get(position).getUser();
        // Only a null name falls back to the role label; an empty name is shown as empty text.
        holder.name.setText(user.getName() != null ? user.getName() : BucketRoles.INSTANCE.roleLabel(user.getRole()));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
