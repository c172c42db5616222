/*
 * Carries a pending team invite as its only state, holding the id of the team. Invites compare,
 * hash and print by that id alone, so two Invite objects for the same team are equal and
 * interchangeable as map keys.
 */
package app.bucket.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TeamInviteState {

    private TeamInviteState() {
    }

    // Called by the subclasses as super(null).
    public TeamInviteState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Invite extends TeamInviteState {

        private final String teamId;

        public Invite(String teamId) {
            super(null);
            // A null teamId throws here, so getTeamId and hashCode can use the string without a
            // null check.
            Intrinsics.checkNotNullParameter(teamId, "teamId");
            this.teamId = teamId;
        }

        public final String getTeamId() {
            return this.teamId;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Invite)) return false;
            Invite invite = (Invite) other;
            if (!Intrinsics.areEqual(this.teamId, invite.teamId))
                return false;
            return true;
        }

        public int hashCode() {
            return this.teamId.hashCode();
        }

        public String toString() {
            return "Invite(teamId=" + this.teamId + ')';
        }
    }
}
