package app.repository;

import com.dorterel.app.domain.model.Team;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * getTeamById looks up one team by id; clearTeams yields Unit and signals only completion.
 */
public interface TeamRepository {
    Object getTeamById(String teamId, Continuation<? super Team> continuation);

    Object getTeams(Continuation<? super List<Team>> continuation);

    Object clearTeams(Continuation<? super Unit> continuation);
}
