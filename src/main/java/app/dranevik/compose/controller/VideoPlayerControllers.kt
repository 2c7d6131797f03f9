/*
 * Composable factories for video posts: a per-screen controller reached through a composition
 * local, and an ExoPlayer remembered per url.
 */
package app.dranevik.compose.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

/**
 * The controller shared by the video posts of one screen; each screen provides its own.
 */
val LocalVideoPlayerController = staticCompositionLocalOf<VideoPlayerController> {
    // Reading the local without a provider throws IllegalStateException with this message, so
    // every screen must provide a controller.
    error("No VideoPlayerController provided")
}

@Composable
fun rememberVideoPlayerController(
    initialState: VideoPlayerController.PlayerState = VideoPlayerController.PlayerState(),
): VideoPlayerController {
    val coroutineScope = rememberCoroutineScope()
    // The key is the composition's scope, which stays the same while this call stays composed, so
    // initialState is read only once.
    return remember(coroutineScope) { DefaultVideoPlayerController(initialState, coroutineScope) }
}

/**
 * An ExoPlayer with [url] set and prepared, kept while the url stays the same; the caller
 * releases it.
 */
@Composable
fun rememberExoplayer(url: String): ExoPlayer {
    val context = LocalContext.current
    // Keyed only on url: a new context alone keeps the old player, and a new url builds a fresh
    // player without releasing the previous one.
    return remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }
    }
}
