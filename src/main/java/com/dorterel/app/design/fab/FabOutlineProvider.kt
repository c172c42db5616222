package com.dorterel.app.design.fab

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** The extended button's outline: a pill whose corners are rounded by half its height. */
class FabOutlineProvider : ViewOutlineProvider() {
  override fun getOutline(view: View, outline: Outline) {
    outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
  }
}
