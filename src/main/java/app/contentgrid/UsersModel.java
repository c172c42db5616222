/*
 * Wraps a list of UserValue entries for one grid row and compares by that list.
 */
package app.contentgrid;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UsersModel implements AdapterModel {
    private final List<GridValue.UserValue> users;

    public UsersModel(List<GridValue.UserValue> users) {
        Intrinsics.checkNotNullParameter(users, "users");
        this.users = users;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsersModel)) {
            return false;
        }
        // Delegates to List.equals, so element order and element equality both matter.
        return Intrinsics.areEqual(this.users, ((UsersModel) obj).users);
    }

    public int hashCode() {
        // Uses the list's own hash, which keeps hashCode consistent with equals.
        return this.users.hashCode();
    }

    public final List<GridValue.UserValue> getUsers() {
        return this.users;
    }

    public String toString() {
        return "ContentGridItemUsersModel(users=" + this.users + ')';
    }
}
