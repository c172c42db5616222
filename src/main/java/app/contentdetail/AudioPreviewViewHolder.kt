/*
 * Shows a downloaded audio file: its title and artist, the artwork scaling, a corrupted-file
 * overlay, and a player view. bindContent builds the player first and then calls bindFile, which
 * resets the button to the play icon, reads the metadata and prepares the media source. The same
 * bindFile runs again when playback ends, so the preview returns to its starting state. The
 * play/pause button changes its own icon and passes the negation of player.j() to player.y.
 * onRelease calls player.a() only if a player was ever created.
 */
package app.contentdetail

import a6.f_2
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import app.content.readFileMetaData
import app.platform.AppBuildInfo
import app.platform.UserAgentProvider
import app.ui.addEndedListener
import app.ui.getDrawableCompat
import com.google.android.exoplayer2.h_2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.c_2
import com.google.android.exoplayer2.y0_2
import com.dorterel.app.design.media.PlayPauseButton
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.metadata.FileMetaData
import com.dorterel.app.live.R
import d6.m0_2
import o4.g_2
import o5.d0_2

class AudioPreviewViewHolder(view: View) : ContentViewHolder(view) {

    /**
     * Assigned in setupPlayer and read by togglePlayback, prepareMediaSource and onRelease.
     * Reading it before bindContent throws UninitializedPropertyAccessException, except in
     * onRelease, which checks for that.
     */
    private lateinit var player: h_2

    /**
     * Only its userAgent string is used, as the second argument to m0_2.c0 in prepareMediaSource.
     */
    private val dataSourceFactory = UserAgentProvider(AppBuildInfo(itemView.context))

    private val corruptedFileView: View = itemView.findViewById(R.id.corruptedFilePreview)
    private val playerView: PlayerView = itemView.findViewById(R.id.mediaPreviewPlayerView)
    private val artworkView: AppCompatImageView = itemView.findViewById(R.id.exo_artwork)
    private val playPauseButton: PlayPauseButton =
        itemView.findViewById(R.id.exoCustomPlaybackPlayPauseButton)

    private val titleView: TextView = itemView.findViewById(R.id.audioPreviewContentTitle)
    private val artistView: TextView = itemView.findViewById(R.id.audioPreviewContentArtist)

    private fun bindMetadata(contentItem: FileContentItem) {
        // Valid metadata hides the overlay and fills in the text. Invalid metadata only shows the
        // overlay and leaves the title and artist views holding whatever text they had before.
        when (val metaData = contentItem.readFileMetaData()) {
            is FileMetaData.Valid -> {
                corruptedFileView.isVisible = false
                titleView.text = metaData.title
                artistView.text = metaData.artist

                // An empty image selects CENTER_CROP, and any image data selects FIT_CENTER.
                val scaleType = if (metaData.image.isEmpty()) {
                    ImageView.ScaleType.CENTER_CROP
                } else {
                    ImageView.ScaleType.FIT_CENTER
                }
                artworkView.scaleType = scaleType
            }
            is FileMetaData.Invalid -> corruptedFileView.isVisible = true
        }
    }

    private fun setupPlayer(contentItem: FileContentItem) {
        player = y0_2.b_2(
            itemView.context,
            g_2(itemView.context)
        ).A(
            f_2(itemView.context)
        ).z()

        // When playback ends, the same item is bound again: the play icon returns, the metadata is
        // read again and the source is prepared again with player.y(false).
        player.addEndedListener {
            bindFile(contentItem)
        }

        player.c()?.b(1)

        attachPlayerView()
    }

    private fun togglePlayback(view: View) {
        (view as PlayPauseButton).togglePlayPause()

        // The value comes from the player's current player.j(), not from the icon, so each tap
        // inverts whatever the player reports.
        player.y(!player.j())
    }

    private fun attachPlayerView() {
        playerView.player = player
        playerView.setDefaultArtwork(itemView.context.getDrawableCompat(R.drawable.vd_audio_placeholder))
    }

    private fun bindFile(contentItem: FileContentItem) {
        playPauseButton.showPlayIcon()
        bindMetadata(contentItem)
        prepareMediaSource(contentItem.filePath)
    }

    private fun prepareMediaSource(filePath: String) {
        // The URI comes straight from Uri.parse on the stored file path, and the data source built
        // from c_2 carries this agent string.
        val userAgent = m0_2.c0(itemView.context, dataSourceFactory.userAgent)
        val mediaUri = Uri.parse(filePath)
        val mediaSource = d0_2.b_2(c_2(itemView.context, userAgent))
            .b(mediaUri)
        player.V(mediaSource)
        // Passes false right after the source is set, which matches the play icon that bindFile
        // has just shown.
        player.y(false)
    }

    override fun onRelease() {
        // The lateinit check lets onRelease run safely even if bindContent never ran.
        if (::player.isInitialized) {
            player.a()
        }
    }

    override fun bindContent(contentItem: ContentItem) {
        // Throws ClassCastException if the item is not a FileContentItem.
        val fileContentItem = contentItem as FileContentItem

        // Must run before bindFile, because prepareMediaSource uses the player created here.
        setupPlayer(fileContentItem)
        bindFile(fileContentItem)
    }

    override fun setupActions() {
        // togglePlayback casts its view to PlayPauseButton, so it is registered only on that
        // button.
        playPauseButton.setOnClickListener(::togglePlayback)
    }
}
