/*
 * Navigation for composing a new chat, with the same two moves as the broadcast compose router
 * over the shared Cicerone Router.
 */
package app.dranevik.chats.router

import app.dranevik.chats.ChatsScreens
import app.dranevik.chats.ui.fragments.create.ComposeNewContract
import app.dranevik.feature.chat.model.Room
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class ComposeNewRouterImpl @Inject constructor(
    private val router: Router
) : ComposeNewContract.Router {

    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToDirectChat(room: Room) {
        // replaceScreen drops the compose screen, so leaving the new chat returns to whatever
        // screen was beneath it.
        router.replaceScreen(ChatsScreens.DirectScreen(room))
    }
}
