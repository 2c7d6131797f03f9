/*
 * Handles a sent message within an Orbit intent. It builds a new list from the current state's
 * messages with this message prepended, hands the message to the view model's link-message update,
 * and reduces state with that list. After a pause it posts side effects that clear the input and
 * reset the list.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.core.ext.prepend
import app.dranevik.feature.chat.model.Message
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 发送后本地追加消息、清空输入并重置列表位置。
 */
internal class DirectChatViewModelOnSendTextPressedClosure1x5(
    private val syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>,
    private val model: DirectChatViewModel,
) : suspend (Message) -> Unit {
    override suspend fun invoke(message: Message) {
        val newMessages = syntax.state.messages.prepend(message)
        model.updateLinkMessages(listOf(message))
        syntax.reduce(DirectChatViewModelOnSendTextPressedClosure1x5x1(newMessages))
        // The 100 ms wait puts the input-clearing and list-reset side effects after the reduce,
        // not alongside it.
        delay(100L)
        syntax.postSideEffect(DirectChatContract.SideEffect.PostText(""))
        syntax.postSideEffect(DirectChatContract.SideEffect.ResetListState)
    }
}
