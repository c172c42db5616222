/*
 * Keeps the current list of teams in one mutable field. setTeams replaces the whole list, and
 * getTeams returns whatever list was stored last.
 */
package app.teams;

import ah.l_2;
import com.dorterel.app.domain.model.Team;
import java.util.List;
import pg.o_2;

public final class TeamHolder {
    private List<Team> teams = o_2.g();

    public final void setTeams(List<Team> list) {
        l_2.f(list, "teams");
        this.teams = list;
    }

    public final List<Team> getTeams() {
        return this.teams;
    }
}
