/*
 * States for showing teams. Idle, Loading, Empty and Initial are payload-free singletons. The data
 * cases are LoadedCachedTeams with a list of Team, LoadedTeamById with one Team, and
 * InvitedReadOnly and InvitedEdit, each holding only a teamId. Every data case compares, hashes
 * and prints by its single field, and equals also requires the same subclass. The singletons keep
 * Object identity, so code tells them apart with instanceof or ==.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.Team;

import java.util.List;

import ah.g_2;
import ah.l_2;

public abstract class TeamState {

  /**
   * The nested cases call this private constructor directly through super(), which Java allows
   * within the enclosing class; none of them uses the marker overload.
   */
  private TeamState() {
  }

  // Kotlin default-constructor marker overload
  public TeamState(g_2 marker) {
    this();
  }

  public static final class Idle extends TeamState {
    public static final TeamState.Idle INSTANCE = new TeamState.Idle();

    private Idle() {
      super();
    }
  }

  public static final class Loading extends TeamState {
    public static final TeamState.Loading INSTANCE = new TeamState.Loading();

    private Loading() {
      super();
    }
  }

  public static final class Empty extends TeamState {
    public static final TeamState.Empty INSTANCE = new TeamState.Empty();

    private Empty() {
      super();
    }
  }

  public static final class LoadedCachedTeams extends TeamState {
    /**
     * Stored as given. An empty list is still a LoadedCachedTeams and never equals the Empty
     * singleton, because equals checks the subclass first.
     */
    private final List<Team> teams;

    public LoadedCachedTeams(List<Team> teams) {
      super();
      l_2.f(teams, "teams");
      this.teams = teams;
    }

    public final List<Team> getTeams() {
      return this.teams;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof TeamState.LoadedCachedTeams)) {
          return false;
        } else {
          TeamState.LoadedCachedTeams that = (TeamState.LoadedCachedTeams)other;
          if (!l_2.b(this.teams, that.teams)) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      // Delegates to List.hashCode, which depends on element order. The same teams in a different
      // order therefore give unequal states with different hashes.
      return this.teams.hashCode();
    }

    @Override
    public String toString() {
      return "LoadedCached(teams=" + this.teams + ")";
    }
  }

  public static final class Initial extends TeamState {
    public static final TeamState.Initial INSTANCE = new TeamState.Initial();

    private Initial() {
      super();
    }
  }

  public static final class LoadedTeamById extends TeamState {
    private final Team team;

    public LoadedTeamById(Team team) {
      super();
      l_2.f(team, "team");
      this.team = team;
    }

    /**
     * Returns the team passed to the constructor; this case has no teamId field of its own.
     */
    public final Team getTeam() {
      return this.team;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof TeamState.LoadedTeamById)) {
          return false;
        } else {
          TeamState.LoadedTeamById that = (TeamState.LoadedTeamById)other;
          if (!l_2.b(this.team, that.team)) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      return this.team.hashCode();
    }

    @Override
    public String toString() {
      return "LoadedTeamById(team=" + this.team + ")";
    }
  }

  public static final class InvitedReadOnly extends TeamState {
    private final String teamId;

    public InvitedReadOnly(String teamId) {
      super();
      l_2.f(teamId, "teamId");
      this.teamId = teamId;
    }

    public final String getTeamId() {
      return this.teamId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof TeamState.InvitedReadOnly)) {
          return false;
        } else {
          TeamState.InvitedReadOnly that = (TeamState.InvitedReadOnly)other;
          if (!l_2.b(this.teamId, that.teamId)) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      return this.teamId.hashCode();
    }

    @Override
    public String toString() {
      // Prints the longer label InvitedWithReadOnlyPermissions instead of the class name.
      return "InvitedWithReadOnlyPermissions(teamId=" + this.teamId + ")";
    }
  }

  public static final class InvitedEdit extends TeamState {
    private final String teamId;

    public InvitedEdit(String teamId) {
      super();
      l_2.f(teamId, "teamId");
      this.teamId = teamId;
    }

    public final String getTeamId() {
      return this.teamId;
    }

    /**
     * InvitedEdit("t1") never equals InvitedReadOnly("t1"), because the instanceof check fails,
     * yet both hash to "t1".hashCode(). The subclass is the only thing that distinguishes the two
     * permission levels.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof TeamState.InvitedEdit)) {
          return false;
        } else {
          TeamState.InvitedEdit that = (TeamState.InvitedEdit)other;
          if (!l_2.b(this.teamId, that.teamId)) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      return this.teamId.hashCode();
    }

    @Override
    public String toString() {
      // Prints the longer label InvitedWithEditPermissions instead of the class name.
      return "InvitedWithEditPermissions(teamId=" + this.teamId + ")";
    }
  }
}
