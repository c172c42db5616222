/*
 * Shows a bucket's collaborators in one row. bind unwraps each UserValue in the UsersModel into
 * its User for the BucketCollaboratorsView, then makes the whole row clickable so a tap hands the
 * model's user list to the caller's callback.
 */
package app.recycler;

import android.view.View;

import com.dorterel.app.domain.model.user.User;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.bucket.BucketCollaboratorsView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.contentgrid.GridValue.UserValue;
import app.contentgrid.UsersModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BucketCollaboratorsViewHolder extends FullSpanViewHolder {
  private final BucketCollaboratorsView collaboratorsView;

  public BucketCollaboratorsViewHolder(View view) {
    super(view);
    collaboratorsView = itemView.findViewById(R.id.collaborationUsersContainer);
  }

  private final void setCollaborators(List<UserValue> list) {
    // Presizes to the input size; collectionSizeOrDefault falls back to 10 only for non-Collection
    // iterables. Order is kept, and an empty list gives the view an empty list.
    ArrayList<User> collaborators = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    Iterator<UserValue> iterator = list.iterator();
    while(iterator.hasNext()) {
      collaborators.add(iterator.next().getUser());
    }
    collaboratorsView.setUsers(collaborators);
  }

  /**
   * Reads model.getUsers() at click time, so the callback gets what the model returns then; the
   * view argument is unused.
   */
  private static final void handleClick(Function1 callback, UsersModel model, View view) {
    callback.invoke(model.getUsers());
  }

  public final void bind(UsersModel model, Function1<? super List<UserValue>, Unit> callback) {
    setFullSpan();
    setCollaborators(model.getUsers());
    // Replaces any listener from an earlier bind, so a recycled holder never fires a previous
    // model's callback.
    itemView.setOnClickListener(view -> handleClick(callback, model, view));
  }
}
