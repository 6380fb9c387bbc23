// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): a player built by ExoPlayer.Builder;
// written from the app's callers. It plays its media item through android.media.MediaPlayer:
// asset URIs (file:///android_asset/name) from the app's assets, others by URI.
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public interface ExoPlayer extends Player {

    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public ExoPlayer build() {
            return new MediaPlayerExoPlayer(context);
        }
    }
}

final class MediaPlayerExoPlayer implements ExoPlayer {
    private static final String TAG = "ExoPlayerImpl";
    private static final String ASSET_PREFIX = "/android_asset/";

    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private MediaItem mediaItem;
    private boolean prepared;
    private boolean playWhenReady;
    private float volume = 1f;
    private int repeatMode = REPEAT_MODE_OFF;

    MediaPlayerExoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        // The old source is dropped, and a new item plays only after another prepare(); ExoPlayer,
        // once prepared, loads a newly set item by itself.
        mediaPlayer.reset();
        prepared = false;
    }

    @Override
    public void clearMediaItems() {
        setMediaItem(null);
    }

    @Override
    public void prepare() {
        if (mediaItem == null || mediaItem.uri == null || prepared) {
            return;
        }
        Uri uri = mediaItem.uri;
        try {
            mediaPlayer.reset();
            String path = uri.getPath();
            if ("file".equals(uri.getScheme()) && path != null && path.startsWith(ASSET_PREFIX)) {
                try (AssetFileDescriptor fd = context.getAssets().openFd(path.substring(ASSET_PREFIX.length()))) {
                    mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
            } else {
                mediaPlayer.setDataSource(context, uri);
            }
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
            // MediaPlayer.prepare blocks the calling thread until the source is loaded, while
            // ExoPlayer's prepare returns at once and loads in the background.
            mediaPlayer.prepare();
            prepared = true;
            if (playWhenReady) {
                mediaPlayer.start();
            }
        } catch (IOException | RuntimeException e) {
            // As ExoPlayer does, a source that cannot be played leaves the player idle.
            Log.w(TAG, "cannot play " + uri, e);
            // The failure is only logged, while ExoPlayer also reports it to its listeners as a
            // PlaybackException.
            mediaPlayer.reset();
        }
    }

    @Override
    public void play() {
        playWhenReady = true;
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        playWhenReady = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    @Override
    public void release() {
        prepared = false;
        mediaPlayer.release();
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }
}
