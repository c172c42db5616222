package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Kotlin receiver form of RecyclerViewExtKt.linearLayout, vertical and not reversed by default.
 */
fun RecyclerView.linearLayout(orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false): RecyclerView.LayoutManager =
    RecyclerViewExtKt.linearLayout(this, orientation, reverseLayout)
