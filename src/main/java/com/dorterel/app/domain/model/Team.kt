/*
 * Holds a team's id, display name and member count.
 */
package com.dorterel.app.domain.model

data class Team(val id: String, val name: String, val memberCount: Int)
