/*
 * Navigation from the chat list. Back exits, and the other calls push the compose, chat, broadcast
 * compose or group handoff screens onto the Cicerone Router.
 */
package app.dranevik.chats.router

import app.dranevik.chats.ChatsScreens
import app.dranevik.chats.ui.main.MainListContract
import app.dranevik.feature.chat.model.Room
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class MainListRouterImpl @Inject constructor(
    private val router: Router
) : MainListContract.Router {

    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToComposeNew() {
        router.navigateTo(ChatsScreens.ComposeNewScreen())
    }

    override suspend fun navigateToDirect(room: Room) {
        // Pushes the chat onto the stack, unlike the compose routers, which replace themselves.
        // Back from the chat therefore returns to this list.
        router.navigateTo(ChatsScreens.DirectScreen(room))
    }

    override suspend fun navigateBroadcastScreen() {
        router.navigateTo(ChatsScreens.ComposeBroadcastScreen())
    }

    override suspend fun navigateToGroupHandoff(room: Room) {
        router.navigateTo(ChatsScreens.GroupHandoffScreen(room))
    }
}
