/*
 * Stores the unread chat count and derives the chat dot from it.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Shows the chat dot when there are unread chats and chat is enabled for the app.
 */
internal class ActivityWallViewModelSetChatDotClosure(
    private val count: Int,
    private val viewModel: ActivityWallViewModel
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        // The count is stored for guests too, but the dot stays off for them. Example: a count of
        // 3 shows the dot for a member, and 0 hides it.
        syntax.reduce { state.copy(unreadChatCount = count, chatDot = count > 0 && !viewModel.accountSource.isGuest) }
    }
}
