/*
 * Navigation for group chat settings. It pushes the members, add-member and handoff screens,
 * returns to the chat list, or hands the room back to the chat. It shares the "ROOMDATA" result
 * key with DirectChatRouterImpl.listenChangedData.
 */
package app.dranevik.chats.router

import app.dranevik.chats.ChatsScreens
import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract
import app.dranevik.feature.chat.model.Room
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class GroupSettingsRouterImpl @Inject constructor(
    private val router: Router
) : GroupSettingsContract.Router {
    override suspend fun navigateToMembersPage(room: Room) {
        router.navigateTo(ChatsScreens.GroupMembersScreen(room))
    }

    override suspend fun backMainScreen() {
        // backTo pops the screens above MainScreen instead of pushing a new list screen.
        router.backTo(ChatsScreens.MainScreen())
    }

    override suspend fun navigateToAddMemberPage(room: Room) {
        router.navigateTo(ChatsScreens.AddNewMemberScreen(room))
    }

    override suspend fun navigateToGroupHandoff(room: Room) {
        router.navigateTo(ChatsScreens.GroupHandoffScreen(room))
    }

    override suspend fun navigateToDirectChat(room: Room) {
        // The room goes out as a result first so the chat screen beneath receives it; exit then
        // pops the settings screen.
        router.sendResult("ROOMDATA",room)
        router.exit()
    }
}
