/*
 * Releases or pauses each ExoCustomPlayer in ListOfPlayer.exoPlayerList, logging any exception
 * instead of rethrowing it.
 */
@file:JvmName("ListOfPlayerKt")

package app.dranevik.coreui.dynamic

import android.annotation.SuppressLint
import androidx.media3.common.util.UnstableApi
import timber.log.Timber

@SuppressLint("TimberArgCount")
@UnstableApi
fun clearExoPlayer() {
    try{
    ListOfPlayer.exoPlayerList.forEach { player ->
        player.exoPlayer.release()
    }
    }catch (e: Exception){
        Timber.tag("ExoPlayerDebug").d("Cannot clear exoPlayer $e")
    }
    // This runs even when a release threw and stopped the loop, so the set ends up empty either
    // way.
    ListOfPlayer.exoPlayerList.clear()
}

@SuppressLint("TimberArgCount")
@UnstableApi
fun listViewExoPlayerUpdated(){
    try{
        ListOfPlayer.exoPlayerList.forEach { player ->
            player.playerView.player?.pause()
        }
        }catch (e: Exception){
            Timber.tag("ExoPlayerDebug").d("Cannot pause exoplayer $e")
        }
}
