package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * The body of a user request.
 *
 * @property name the user name
 */
data class UserBody(
    @c_2("name")
    val name: String
)
