/*
 * Navigation for the broadcast compose screen: back pops it, and opening a chat swaps it for the
 * direct chat screen.
 */
package app.dranevik.chats.router

import app.dranevik.chats.ChatsScreens
import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract
import app.dranevik.feature.chat.model.Room
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class ComposeBroadcastRouterImpl @Inject constructor(
    private val router: Router
) : ComposeBroadcastContract.Router {

    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToDirectChat(room: Room) {
        // Replacing rather than pushing keeps this compose screen off the back stack, so back from
        // the chat skips it.
        router.replaceScreen(ChatsScreens.DirectScreen(room))
    }
}
