package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * Body of an accept collaboration request.
 *
 * @param token the collaboration token
 */
data class AcceptCollaborationBody(
    @c_2("collaboration_token")
    val token: String
)
