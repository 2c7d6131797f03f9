package app.dranevik.media_center.util

import app.dranevik.coreui.dynamic.YoutubeCustomPlayer
import timber.log.Timber

/**
 * Process-wide registries that live outside any lifecycle, so every entry must be released or
 * cleared explicitly.
 */
object ListOfPlayer {
    val exoPlayerList: MutableSet<ExoCustomPlayer> = mutableSetOf()
    val youTubePlayerList: MutableSet<YoutubeCustomPlayer> = mutableSetOf()
}

/**
 * Releases every ExoPlayer and empties the set. If a release throws, the remaining players are
 * skipped, yet the set is still cleared.
 */
fun clearExoPlayer(){
    try {
        ListOfPlayer.exoPlayerList.forEach {
            it.exoPlayer.release()
        }
    }catch (ex:Exception){
        Timber.tag("ExoPlayerDebug").d("Cannot clear exoPlayer $ex")
    }
    ListOfPlayer.exoPlayerList.clear()
}

/**
 * Pauses all tracked players and stops at the first exception.
 */
fun listViewExoPlayerUpdated(){
    try {
        ListOfPlayer.exoPlayerList.forEach {
            it.playerView.player?.pause()
        }
    }catch (ex:Exception){
        Timber.tag("ExoPlayerDebug").d("Cannot pause exoplayer $ex")
    }
}
