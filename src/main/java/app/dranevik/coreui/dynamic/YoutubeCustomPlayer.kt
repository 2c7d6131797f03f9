/*
 * Pairs a player view with its player instance so both travel as one value.
 */
package app.dranevik.coreui.dynamic

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

data class YoutubeCustomPlayer(val playerView: YouTubePlayerView, val youTubePlayer: YouTubePlayer)
