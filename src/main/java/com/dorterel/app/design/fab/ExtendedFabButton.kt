/*
 * A rounded button view that inflates its label layout into itself, sets a background, elevation
 * animator and outline clipping at construction, and applies optional title and icon attributes
 * from XML. Once attached, it forces wrap-content width and a fixed dimension-resource height on
 * its layout params.
 */
package com.dorterel.app.design.fab

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.dorterel.app.live.R

class ExtendedFabButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Initializers run in declaration order, so this inflation finishes before init calls setText
   * and setIconResource, which look up the label inside it.
   */
  val view: View = View.inflate(context, R.layout.extended_fab, this)

  init {
    setBackgroundResource(R.drawable.selector_extended_fab)
    stateListAnimator =
      AnimatorInflater.loadStateListAnimator(context, R.animator.selector_button_elevation)

    val fabOutline = FabOutlineProvider()
    elevation = resources.getDimensionPixelSize(R.dimen.button_elevation_low).toFloat()
    outlineProvider = fabOutline
    clipToOutline = true
    clipToPadding = false

    val a = context.obtainStyledAttributes(attrs, R.styleable.ExtendedFabButton, 0, 0)
    if (a.hasValue(R.styleable.ExtendedFabButton_fabTitle)) {
      setText(resources.getString(a.getResourceId(R.styleable.ExtendedFabButton_fabTitle, 0)))
    }
    if (a.hasValue(R.styleable.ExtendedFabButton_fabIcon)) {
      setIconResource(a.getResourceId(R.styleable.ExtendedFabButton_fabIcon, 0))
    }
    a.recycle()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
      width = ViewGroup.LayoutParams.WRAP_CONTENT
      height = resources.getDimensionPixelSize(R.dimen.extended_fab_height)
    }
  }

  fun setText(text: String) {
    findViewById<TextView>(R.id.viewExtendedFabText).text = text
  }

  fun setIconResource(
    iconRes: Int?
  ) {
    // A null id yields a null drawable, which clears the start compound drawable.
    val drawable = iconRes?.let { context.getDrawable(it) }
    findViewById<TextView>(R.id.viewExtendedFabText).setCompoundDrawablesWithIntrinsicBounds(
      drawable, null, null, null
    )
  }
}
