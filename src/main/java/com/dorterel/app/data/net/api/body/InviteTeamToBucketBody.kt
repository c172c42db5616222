package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * The body of an invite team in bucket collaboration request.
 *
 * @property permissions the access level
 */
data class InviteTeamToBucketBody(
    @c_2("permissions")
    val permissions: String
)
