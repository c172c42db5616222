/*
 * Sorts users ascending by role order: owners first, unspecified last.
 */
package com.dorterel.app.live.ui.bucket

import com.dorterel.app.domain.model.user.User

class RoleOrderComparator : Comparator<User> {
    override fun compare(a: User?, b: User?): Int {
        return a!!.role.order.compareTo(b!!.role.order)
    }
}
