/*
 * Shows a row of overlapping collaborator avatars for a bucket. setUsers clears the row.
 * prepareItems sorts users by role order and caps the list at five slots, turning any overflow
 * into a "+N" counter. createAvatarView inflates one avatar per item and binds either a user or
 * the counter. An optional tint resource, read from XML attributes at construction, is applied to
 * each avatar's background.
 */
package com.dorterel.app.live.ui.bucket

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.colors.AvatarViewBinder
import app.content.BucketRoles
import app.contentgrid.GridValue
import app.resources.StyleableAttributes
import ui.inflateView
import app.ui.ContextExtensions.resolveThemeAttribute
import com.dorterel.app.domain.model.user.User
import com.dorterel.app.live.R

class BucketCollaboratorsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var tintResId: Int = 0

    init {
        val stylesAttributes = context.theme.obtainStyledAttributes(
            attributeSet, StyleableAttributes.BucketCollaboratorsView, 0, 0
        )

        try {
            // Index 0 of the styled attributes; 0 means no tint was set, and createAvatarView then
            // leaves the background tint unchanged.
            tintResId = stylesAttributes.getResourceId(0, 0)
        } finally {
            stylesAttributes.recycle()
        }
    }

    private fun createAvatarView(item: GridValue): View {
        return inflateView(R.layout.collaboration_user_avatar_small, false).apply {
            if (tintResId != 0) {
                // This tints the avatar root; bindCounter separately tints the inner text view.
                backgroundTintList = ContextCompat.getColorStateList(this@BucketCollaboratorsView.context, tintResId)
            }

            val textView = findViewById<TextView>(R.id.collaborationUserNameTextView)
            val avatarDrawer = AvatarViewBinder(textView)

            when (item) {
                is GridValue.CounterValue -> this@BucketCollaboratorsView.bindCounter(
                    textView,
                    item
                )
                is GridValue.UserValue -> bindUser(
                    item,
                    avatarDrawer
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindCounter(textView: TextView, item: GridValue.CounterValue) {
        val attr =
            resolveThemeAttribute(context, R.attr.collaboratorsCounterBackgroundColor)

        textView.backgroundTintList = ContextCompat.getColorStateList(context, attr)
        textView.text = "+${item.count}"
    }

    private fun bindUser(item: GridValue.UserValue, drawer: AvatarViewBinder) {
        // A user without a name falls back to the label of their role.
        val fallbackName =
            item.user.name ?: BucketRoles.INSTANCE.roleLabel(item.user.role)
        drawer.bind(
            item.user.publicId,
            fallbackName,
            R.string.account_user_name_unknown
        )
    }

    private fun prepareItems(input: List<User>): List<GridValue> {
        var currentItems: List<GridValue> = input
            .sortedWith(RoleOrderComparator())
            .map { GridValue.UserValue(it) }

        // Past the limit, the last visible slot shows a "+N" counter for the rest
        if (currentItems.size > MAX_COLLABORATORS_VISIBLE) {
            // Example: 8 users gives 8 - 4 = 4, so four avatars plus "+4" fill the five slots;
            // exactly five users show all five with no counter.
            val counterValue = currentItems.size - (MAX_COLLABORATORS_VISIBLE - 1)

            currentItems = currentItems
                .take(MAX_COLLABORATORS_VISIBLE - 1)
                .plus(GridValue.CounterValue(counterValue))
        }

        return currentItems
    }

    fun setUsers(users: List<User>) {
        // Clearing first lets setUsers be called repeatedly without stacking avatars.
        removeAllViews()
        prepareItems(users).forEachIndexed { index, item ->
            val currentView = createAvatarView(item)
            val layoutParams = currentView.layoutParams as LayoutParams
            // The first avatar keeps zero margin; each later one gets a negative start margin so
            // it overlaps its neighbour.
            layoutParams.marginStart = if (index == 0) 0 else AVATAR_OVERLAP_MARGIN
            currentView.layoutParams = layoutParams

            addView(currentView)
        }
    }

    private companion object {
        /**
         * Total slots, counter included, when the list overflows.
         */
        const val MAX_COLLABORATORS_VISIBLE = 5
        const val AVATAR_OVERLAP_MARGIN = -20
    }
}
