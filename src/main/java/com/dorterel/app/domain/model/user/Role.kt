/*
 * Models a user's role as a parcelable sealed type pairing a string value with a sort rank; the
 * three known roles are singletons, and any other string is kept in Unspecified.
 */
package com.dorterel.app.domain.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Role(val value: String, val order: Int) : Parcelable {
    @Parcelize
    object Owner : Role(OWNER, OWNER_ORDER)

    @Parcelize
    object Editor : Role(EDITOR, EDITOR_ORDER)

    @Parcelize
    object Follower : Role(FOLLOWER, FOLLOWER_ORDER)

    @Parcelize
    data class Unspecified(val roleValue: String) : Role(roleValue, UNSPECIFIED_ORDER)

    companion object {
        const val EDITOR = "editor"
        const val OWNER = "owner"
        const val FOLLOWER = "follower"
        /**
         * Lower order sorts first, so Unspecified always ranks last.
         */
        private const val OWNER_ORDER = 0
        private const val EDITOR_ORDER = 1
        private const val FOLLOWER_ORDER = 2
        private const val UNSPECIFIED_ORDER = 3
    }
}
