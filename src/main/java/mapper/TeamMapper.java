/*
 * Converts network team entities into domain Team objects, copying id, name and member count one
 * for one and keeping the input order; an empty list gives an empty list.
 */
package mapper;

import collections.CollectionUtils;

import com.dorterel.app.data.net.entities.TeamEntity;
import com.dorterel.app.domain.model.Team;

import java.util.ArrayList;
import java.util.List;

import ah.Intrinsics;

public final class TeamMapper {
    private Team toTeam(TeamEntity teamEntity) {
        return new Team(teamEntity.getId(), teamEntity.getName(), teamEntity.getMemberCount());
    }

    public List<Team> mapTeams(List<TeamEntity> teamEntityList) {
        Intrinsics.checkNotNullParameter(teamEntityList, "teamEntityList");

        List<Team> transferList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(teamEntityList, 10));
        for (TeamEntity teamEntity : teamEntityList) {
            transferList.add(toTeam(teamEntity));
        }
        return transferList;
    }
}
