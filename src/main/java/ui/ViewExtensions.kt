/*
 * Provides Kotlin extension forms of two view helpers: inflating a layout into a ViewGroup and
 * giving a RecyclerView a linear layout manager.
 */
package ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.RecyclerViewExtKt
import app.ui.ViewGroupExtensions

/** Extension form of app.ui.ViewGroupExtensions.inflateView. */
fun ViewGroup.inflateView(layoutId: Int, attachToRoot: Boolean): View =
    ViewGroupExtensions.inflateView(this, layoutId, attachToRoot)

/** A vertical, not reversed app.ui.RecyclerViewExtKt.linearLayout. */
fun RecyclerView.setupLinearLayoutManager() {
    // The false argument keeps the list unreversed, so items run from top to bottom.
    RecyclerViewExtKt.linearLayout(this, RecyclerView.VERTICAL, false)
}
