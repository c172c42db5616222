package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.exoplayer2.u0_2

/**
 * Kotlin receiver form of PlayerExtensions.addEndedListener.
 */
fun u0_2.addEndedListener(block: () -> Unit) = PlayerExtensions.addEndedListener(this, block)

/**
 * Kotlin receiver form of PlayerExtensions.getDrawable.
 */
fun Context.getDrawableCompat(drawableRes: Int): Drawable? = PlayerExtensions.getDrawable(this, drawableRes)
