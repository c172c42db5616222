/*
 * Shares a list of collaborator users through an observable holder. setCollaborators wraps the
 * list in an Event and hands it to the holder's o method. getCollaborators exposes that same
 * holder to observers as LiveData, which has no public setter.
 */
package app.bucket2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import app.contentgrid.GridValue;
import app.ui.Event;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CollaboratorsViewModel extends ViewModel {
    private final u_2<Event<List<GridValue.UserValue>>> collaborators = new u_2<>();

    public final LiveData<Event<List<GridValue.UserValue>>> getCollaborators() {
        return this.collaborators;
    }

    public final void setCollaborators(List<GridValue.UserValue> collaborators) {
        Intrinsics.checkNotNullParameter(collaborators, "collaborators");
        this.collaborators.o(new Event<>(collaborators));
    }
}
