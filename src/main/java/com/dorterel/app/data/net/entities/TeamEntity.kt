/*
 * Gson maps id, name and the camelCase key membersCount into memberCount.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

public data class TeamEntity(@c_2("id") val id: String, @c_2("name") val name: String, @c_2("membersCount") val memberCount: Int)
