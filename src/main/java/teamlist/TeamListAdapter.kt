/*
 * Keeps its own copy of the teams, replaced as a whole by updateTeams, which then redraws every
 * row. Each row is the platform's one-line list item, and a tap reports the bound team's id to the
 * listener.
 */
package teamlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorterel.app.domain.model.Team

/**
 * The user's teams in the share sheet, one name per row.
 */
class TeamListAdapter(private val listener: TeamSelectionListener) :
    RecyclerView.Adapter<TeamListAdapter.TeamViewHolder>() {

    private val teams = mutableListOf<Team>()

    fun updateTeams(newTeams: List<Team>) {
        // Clearing and copying, rather than keeping newTeams, means later changes to the caller's
        // list reach the adapter only through another update.
        teams.clear()
        teams.addAll(newTeams)
        // There is no per-item diff, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = teams.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return TeamViewHolder(view.findViewById(android.R.id.text1))
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        val team = teams[position]
        holder.name.text = team.name
        // Set on each bind because holders are reused; the lambda captures the team bound at this
        // position.
        holder.itemView.setOnClickListener { listener.onTeamSelected(team.id) }
    }

    /**
     * The TextView is the holder's itemView, so the click listener and the text sit on the same
     * view.
     */
    class TeamViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
