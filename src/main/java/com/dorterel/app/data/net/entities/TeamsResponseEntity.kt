/*
 * Gson matches the unannotated property by its own name, teams.
 */
package com.dorterel.app.data.net.entities

public data class TeamsResponseEntity(val teams: List<TeamEntity>)
