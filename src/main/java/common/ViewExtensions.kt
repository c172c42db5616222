package common

import android.view.View
import app.ui.ViewExtensions

/**
 * Marks the view activated, through app.ui.ViewExtensions.
 */
fun View.activate() {
    ViewExtensions.activate(this)
}
