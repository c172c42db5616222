package app.ui

import android.content.Context

/**
 * Kotlin receiver form of ContextExtensions.resolveThemeAttribute.
 */
fun Context.resolveThemeAttribute(themeAttribute: Int): Int =
    ContextExtensions.resolveThemeAttribute(this, themeAttribute)
