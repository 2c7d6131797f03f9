/*
 * Navigation for the broadcast settings screen, each call forwarding to the injected Cicerone
 * Router. Going back to the direct chat hands the possibly edited room back as a "ROOMDATA" result
 * and then pops this screen.
 */
package app.dranevik.chats.router

import app.dranevik.chats.ChatsScreens
import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsContract
import app.dranevik.feature.chat.model.Room
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class BroadcastSettingsRouterImpl @Inject constructor(
    private val router: Router
) : BroadcastSettingsContract.Router {
    override suspend fun navigateToMembersPage(room: Room) {
        router.navigateTo(ChatsScreens.GroupMembersScreen(room))
    }

    override suspend fun backMainScreen() {
        router.backTo(ChatsScreens.MainScreen())
    }

    override suspend fun openMembersScreen(tags: List<Int>) {
        router.navigateTo(ChatsScreens.BroadcastMembersScreen(tags))
    }

    override suspend fun navigateToDirectChat(room: Room) {
        // This key must match the one DirectChatRouterImpl listens on. The room is sent before
        // exit so the chat screen beneath can receive it.
        router.sendResult("ROOMDATA",room)
        router.exit()
    }
}
