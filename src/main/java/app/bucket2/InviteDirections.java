/*
 * Creates the navigation directions for inviting collaborators. The Companion returns either a
 * bare action for the deprecated invite route or an InvokeInvite. An InvokeInvite packs a
 * read-only flag, a team-invite flag, a team id and a location into a Bundle. The $default bridge
 * fills in omitted arguments before delegating to actionInvokeInvite, where the two strings are
 * null-checked.
 */
package app.bucket2;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorterel.app.live.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InviteDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        // Default-argument bridge: set bits of the mask mark omitted arguments.
        public static NavDirections actionInvokeInvite$default(Companion companion, boolean bucketIsReadOnly, boolean invitingTeam, String teamId, String location, int mask, Object obj) {
            // Bit 1 is never tested, so bucketIsReadOnly must always be supplied. For example,
            // mask 12 (4 + 8) replaces teamId and location with empty strings, while invitingTeam
            // keeps the caller's value. obj is ignored.
            if ((mask & 2) != 0) {
                invitingTeam = false;
            }
            if ((mask & 4) != 0) {
                teamId = "";
            }
            if ((mask & 8) != 0) {
                location = "";
            }
            return companion.actionInvokeInvite(bucketIsReadOnly, invitingTeam, teamId, location);
        }

        public final NavDirections actionInviteDeprecated() {
            // ActionOnlyNavDirections supplies only the action id, so this route passes an empty
            // argument set.
            return new ActionOnlyNavDirections(R.id.invokeInviteDeprecated);
        }

        /**
         * The strings are checked here and again in the InvokeInvite constructor, so a null fails
         * before any direction is built.
         */
        public final NavDirections actionInvokeInvite(boolean bucketIsReadOnly, boolean invitingTeam, String teamId, String location) {
            Intrinsics.checkNotNullParameter(teamId, "teamId");
            Intrinsics.checkNotNullParameter(location, "location");
            return new InvokeInvite(bucketIsReadOnly, invitingTeam, teamId, location);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final class InvokeInvite implements NavDirections {
        private final int actionId;
        private final boolean bucketIsReadOnly;
        private final boolean invitingTeam;
        private final String location;
        private final String teamId;

        /**
         * actionId is not a parameter, so every InvokeInvite uses R.id.invokeInvite.
         */
        public InvokeInvite(boolean bucketIsReadOnly, boolean invitingTeam, String teamId, String location) {
            Intrinsics.checkNotNullParameter(teamId, "teamId");
            Intrinsics.checkNotNullParameter(location, "location");
            this.bucketIsReadOnly = bucketIsReadOnly;
            this.invitingTeam = invitingTeam;
            this.teamId = teamId;
            this.location = location;
            this.actionId = R.id.invokeInvite;
        }

        @Override
        public Bundle getArguments() {
            // All four fields are written every time, including an empty teamId and location, so
            // the produced Bundle never lacks these keys.
            Bundle bundle = new Bundle();
            bundle.putBoolean("invitingTeam", this.invitingTeam);
            bundle.putBoolean("bucketIsReadOnly", this.bucketIsReadOnly);
            bundle.putString("teamId", this.teamId);
            bundle.putString("location", this.location);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        /**
         * Compares the same four fields that hashCode uses, so equal directions hash alike.
         * actionId is skipped because it is constant.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InvokeInvite)) {
                return false;
            }
            InvokeInvite invokeInvite = (InvokeInvite) obj;
            if (this.bucketIsReadOnly != invokeInvite.bucketIsReadOnly) {
                return false;
            }
            if (this.invitingTeam != invokeInvite.invitingTeam) {
                return false;
            }
            if (!Intrinsics.areEqual(this.teamId, invokeInvite.teamId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, invokeInvite.location)) {
                return false;
            }
            return true;
        }

        /**
         * Folds bucketIsReadOnly, invitingTeam, teamId and location in that order with multiplier
         * 31. With both flags true and both strings empty, the result is (31 + 1) * 31 * 31 =
         * 30752.
         */
        public int hashCode() {
            int readOnlyHash = this.bucketIsReadOnly ? 1 : 0;
            int result = readOnlyHash * 31;
            int invitingTeamHash = this.invitingTeam ? 1 : 0;
            return ((((result + invitingTeamHash) * 31) + this.teamId.hashCode()) * 31) + this.location.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("InvokeInvite(bucketIsReadOnly=");
            sb.append(this.bucketIsReadOnly);
            sb.append(", invitingTeam=");
            sb.append(this.invitingTeam);
            sb.append(", teamId=");
            sb.append(this.teamId);
            sb.append(", location=");
            sb.append(this.location);
            sb.append(')');
            return sb.toString();
        }
    }
}
