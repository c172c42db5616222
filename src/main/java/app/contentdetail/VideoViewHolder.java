/*
 * Plays a downloaded video file in ExoPlayer, with an artwork overlay and a play/pause button.
 * bindContent builds a new player, registers its listeners and attaches it to the PlayerView.
 * loadVideo then resets the icon, checks the file's metadata, loads artwork and prepares a paused
 * progressive media source. When playback is ready the overlay is hidden. When playback ends the
 * overlay is shown again and the video is reloaded. Artwork and button clicks toggle
 * playWhenReady. onRelease, reached through cancelDownload, releases the player.
 */
package app.contentdetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dorterel.app.design.media.PlayPauseButton;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.metadata.FileMetaData;
import com.dorterel.app.live.R;

import app.content.FileMetaDataKt;
import app.platform.AppBuildInfo;
import app.platform.UserAgentProvider;
import app.ui.PlayerExtensions;

import kotlin.Unit;

public final class VideoViewHolder extends ContentViewHolder {
    /**
     * Supplies the application name string passed to Util.getUserAgent in prepareMedia.
     */
    private final UserAgentProvider dataSourceFactory;
    private final View overlay;
    private final PlayerView playerView;
    private final ImageView artworkView;
    private final PlayPauseButton playPauseButton;
    private final View corruptedView;
    /**
     * Null until the first bindContent; togglePlayback and onRelease both check for null.
     */
    private ExoPlayer player;

    public VideoViewHolder(View view) {
        super(view);
        Context context = itemView.getContext();
        AppBuildInfo appBuildInfo = new AppBuildInfo(context);
        dataSourceFactory = new UserAgentProvider(appBuildInfo);
        overlay = itemView.findViewById(R.id.mediaPreviewVideoOverlay);
        playerView = itemView.findViewById(R.id.mediaPreviewVideoPlayerView);
        artworkView = itemView.findViewById(R.id.mediaPreviewVideoArtwork);
        playPauseButton = itemView.findViewById(R.id.videoPlaybackPlayPauseButton);
        corruptedView = itemView.findViewById(R.id.corruptedFilePreview);
    }

    /**
     * Valid metadata hides the corrupted view and loads artwork, while Invalid shows it and skips
     * the artwork. Any other FileMetaData result changes neither view.
     */
    private final void validateFile(final FileContentItem fileContent) {
        FileMetaData fileMetaData = FileMetaDataKt.readFileMetaData(fileContent);
        if (fileMetaData instanceof FileMetaData.Valid) {
            corruptedView.setVisibility(View.GONE);
            loadArtwork(fileContent);
        } else if (fileMetaData instanceof FileMetaData.Invalid) {
            corruptedView.setVisibility(View.VISIBLE);
        }
    }

    private final void loadArtwork(FileContentItem fileContent) {
        Glide.with(artworkView).load(fileContent.getFilePath()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false keeps Glide's default failure handling.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The scale type follows the drawable's shape: 1920x1080 counts as landscape and
                // uses FIT_CENTER, while 1080x1920 uses CENTER_CROP.
                if (isLandscape(resource)) {
                    setArtworkFit();
                } else {
                    setArtworkCrop();
                }
                // Returning false lets Glide still place the drawable into artworkView after the
                // scale type is set.
                return false;
            }

            // A missing drawable counts as 0x0 and therefore as landscape
            private final boolean isLandscape(Drawable resource) {
                return (resource == null ? 0 : resource.getIntrinsicHeight()) <= (resource == null ? 0 : resource.getIntrinsicWidth());
            }
        }).into(artworkView);
        // The overlay is shown right away, without waiting for Glide to finish.
        showOverlay();
    }

    private final void showOverlay() {
        overlay.setVisibility(View.VISIBLE);
    }

    private final void hideOverlay() {
        overlay.setVisibility(View.GONE);
    }

    private final void initPlayer(final FileContentItem fileContent) {
        // A fresh player is built on every bindContent, with default renderers and a default media
        // source factory.
        SimpleExoPlayer simpleExoPlayer = new SimpleExoPlayer.Builder(itemView.getContext(),
            new DefaultRenderersFactory(itemView.getContext())).setMediaSourceFactory(new DefaultMediaSourceFactory(itemView.getContext())).build();
        player = simpleExoPlayer;
        // When playback ends, loadVideo runs again, which resets the icon and re-prepares the same
        // file paused at its start.
        PlayerExtensions.addEndedListener(simpleExoPlayer, () -> {
            loadVideo(fileContent);
            return Unit.INSTANCE;
        });
        // The overlay listeners are added once per player, so reloading after each playback end
        // does not add more.
        PlayerExtensions.addEndedListener(simpleExoPlayer, () -> {
            showOverlay();
            return Unit.INSTANCE;
        });
        PlayerExtensions.addReadyListener(simpleExoPlayer, () -> {
            hideOverlay();
            return Unit.INSTANCE;
        });
        ExoPlayer.VideoComponent videoComponent = player.getVideoComponent();
        // The scaling mode is set only when the player exposes a video component.
        if (videoComponent != null) {
            videoComponent.setVideoScalingMode(1);
        }
        attachPlayer();
    }

    private static final void onArtworkClick(VideoViewHolder holder, View view) {
        holder.togglePlayback();
    }

    private static final void onPlayButtonClick(VideoViewHolder holder, View view) {
        holder.togglePlayback();
    }

    private final void setArtworkFit() {
        artworkView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Connects the player to the view and sets a placeholder drawable as the default artwork.
     */
    private final void attachPlayer() {
        PlayerView playerView = this.playerView;
        playerView.setPlayer(player);
        PlayerView playerView2 = this.playerView;
        Context context = itemView.getContext();
        playerView2.setDefaultArtwork(PlayerExtensions.getDrawable(context, R.drawable.vd_no_video_preview_placeholder));
    }

    private final void setArtworkCrop() {
        artworkView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    private final void loadVideo(FileContentItem fileContent) {
        // The icon is reset to play because prepareMedia always leaves the player paused.
        playPauseButton.showPlayIcon();
        validateFile(fileContent);
        prepareMedia(fileContent.getFilePath());
    }

    private final void prepareMedia(String mediaUri) {
        String userAgent = Util.getUserAgent(itemView.getContext(), dataSourceFactory.getUserAgent());
        Uri uri = Uri.parse(mediaUri);
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(itemView.getContext(), userAgent);
        // The file path is parsed as a Uri and read through a progressive source built on a
        // default data source with the computed user agent.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(uri);
        player.setMediaSource(mediaSource);
        player.prepare();
        // Prepared but not playing; playback starts only through togglePlayback.
        player.setPlayWhenReady(false);
    }

    /**
     * Clicks can arrive before bindContent because setupActions runs before bindItem, for example
     * during a download; the null check ignores them.
     */
    private final void togglePlayback() {
        if (player == null) {
            return;
        }
        playPauseButton.togglePlayPause();
        // The icon and playWhenReady are flipped together, so they stay in step only as long as
        // both start from the paused state loadVideo sets.
        player.setPlayWhenReady(!player.getPlayWhenReady());
    }

    @Override
    protected void onRelease() {
        // The player is null if this holder was never bound with a downloaded file.
        if (player != null) {
            player.release();
        }
    }

    @Override
    protected void bindContent(ContentItem contentItem) {
        FileContentItem videoContent = (FileContentItem) contentItem;
        // The player must exist before loadVideo, because prepareMedia calls it directly.
        initPlayer(videoContent);
        loadVideo(videoContent);
    }

    @Override
    protected void setupActions() {
        // Both controls route to togglePlayback and are wired on every bind, before any content is
        // shown.
        artworkView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                VideoViewHolder.onArtworkClick(VideoViewHolder.this, it);
            }
        });
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                VideoViewHolder.onPlayButtonClick(VideoViewHolder.this, it);
            }
        });
    }
}
