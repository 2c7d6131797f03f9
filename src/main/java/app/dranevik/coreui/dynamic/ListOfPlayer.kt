/*
 * Process-wide sets of ExoCustomPlayer and YoutubeCustomPlayer instances shared by the player
 * helper functions.
 */
package app.dranevik.coreui.dynamic

object ListOfPlayer {
    val exoPlayerList = mutableSetOf<ExoCustomPlayer>()
    val youTubePlayerList = mutableSetOf<YoutubeCustomPlayer>()
}
