package com.dorterel.app.design.media

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.dorterel.app.live.R

/**
 * Round media button that shows either the play or the pause icon. It only swaps its icon; the
 * caller starts or pauses the player.
 */
class PlayPauseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageButton(context, attrs) {

    private var playing = false

    init {
        showPlayIcon()
    }

    fun showPlayIcon() {
        playing = false
        setImageResource(R.drawable.exo_controls_play)
    }

    fun showPauseIcon() {
        playing = true
        setImageResource(R.drawable.exo_controls_pause)
    }

    fun togglePlayPause() {
        if (playing) showPlayIcon() else showPauseIcon()
    }
}
