/*
 * Implements the video player contract's Router around an injected Cicerone router and overrides
 * no methods.
 */
package app.dranevik.media_center.router

import app.dranevik.media_center.ui.video_player.VideoPlayerContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class VidePlayerRouterImpl @Inject constructor(
    private val router: Router
) : VideoPlayerContract.Router
