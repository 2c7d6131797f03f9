/*
 * Provides the player preview contract's Router with an injected Cicerone router and overrides no
 * navigation methods.
 */
package app.dranevik.media_center.router

import app.dranevik.media_center.ui.player_preview.PlayerPreviewContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class PlayerPreviewRouterImpl @Inject constructor(
    private val router: Router
) : PlayerPreviewContract.Router
