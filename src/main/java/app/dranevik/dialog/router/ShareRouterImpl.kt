/*
 * Opens the chat selection screen on top of the current Cicerone stack, passing along the share id
 * and share type it receives unchanged.
 */
package app.dranevik.dialog.router

import app.dranevik.dialog.ShareContract
import app.dranevik.dialog.SharingScreens
import app.dranevik.dialog.SharingScreensArgs
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class ShareRouterImpl @Inject constructor(
    private val router: Router
) : ShareContract.Router {

    override suspend fun navigateToChatSelection(shareTypeId: String, shareType: SharingScreensArgs.ShareType) {
        router.navigateTo(SharingScreens.ChatSelectionScreen(shareTypeId, shareType))
    }
}
