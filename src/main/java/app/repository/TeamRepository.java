package app.repository;

import com.dorterel.app.domain.model.Team;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * getTeam looks up one team by id; refreshTeams yields Unit and signals only completion.
 */
public interface TeamRepository {
    Object getTeam(String teamId, Continuation<? super Team> continuation);

    Object getTeams(Continuation<? super List<Team>> continuation);

    Object refreshTeams(Continuation<? super Unit> continuation);
}
