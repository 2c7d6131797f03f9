/*
 * A Kotlin object, so every caller shares this one mutable list.
 */
package app.dranevik.util

import androidx.media3.exoplayer.ExoPlayer

/**
 * Every audio player the app has built, so other screens can reach them.
 */
object AudioPlayerList {
    val playerList: MutableList<ExoPlayer> = mutableListOf()
}
