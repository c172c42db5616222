package teamlist

/** A tap on a row of the team list. */
interface TeamSelectionListener {
    fun onTeamSelected(teamId: String)
}
