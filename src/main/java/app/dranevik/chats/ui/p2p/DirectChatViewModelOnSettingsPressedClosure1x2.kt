/*
 * Reducer that copies a room's name, avatar, type and owner into the chat state, leaving every
 * other state field as it was.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.model.Room
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DirectChatViewModelOnSettingsPressedClosure1x2(
    private val roomNew: Room,
) : (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {
    override fun invoke(context: SimpleContext<DirectChatContract.State>) =
        context.state.copy(
            title = roomNew.name,
            avatar = roomNew.avatar,
            roomType = roomNew.type,
            member = roomNew.owner,
        )
}
