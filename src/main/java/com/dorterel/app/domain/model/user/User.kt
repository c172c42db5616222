/*
 * Parcelable user record: public id, optional display name, and role.
 */
package com.dorterel.app.domain.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(val publicId: String, val name: String?, val role: Role) : Parcelable
