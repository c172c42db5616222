/*
 * Serves teams from the in-memory TeamHolder: it lists them, finds one by id, and clears them by
 * storing the list from pg.o_2.g().
 */
package app.bucket.repository;

import com.dorterel.app.domain.model.Team;

import java.util.Iterator;
import java.util.List;

import app.teams.TeamHolder;

public final class TeamRepository implements app.repository.TeamRepository {

	private final TeamHolder teamsTemporaryStorage;


	public TeamRepository(TeamHolder teamsTemporaryStorage) {
		ah.l_2.f(teamsTemporaryStorage, "teamsTemporaryStorage");
		this.teamsTemporaryStorage = teamsTemporaryStorage;
	}


	@Override
	public Object clearTeams(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		List<Team> emptyList = pg.o_2.g();
		this.teamsTemporaryStorage.setTeams(emptyList);
		return og.s_2.a;
	}

	@Override
	public Object getTeamById(String id, kotlin.coroutines.Continuation<? super Team> $completion) {
		// Scans in list order and returns the first team whose id matches by ah.l_2.b, so with
		// duplicate ids the earliest one wins. Returns null when nothing matches or the list is
		// empty.
		Iterator<Team> iterator = this.teamsTemporaryStorage.getTeams().iterator();
		Team item;
		while (iterator.hasNext()) {
			item = iterator.next();
			if (ah.l_2.b(item.getId(), id)) {
				return item;
			}
		}
		return null;
	}

	@Override
	public Object getTeams(kotlin.coroutines.Continuation<? super List<Team>> $completion) {
		return this.teamsTemporaryStorage.getTeams();
	}
}
