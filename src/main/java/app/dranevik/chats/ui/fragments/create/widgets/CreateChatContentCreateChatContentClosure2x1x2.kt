/*
 * Wraps the state's selected members and the dispatch callback into composable content that takes
 * an AnimatedVisibilityScope and hands both to HorizontalItems.
 */
package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.dranevik.chats.ui.fragments.create.ComposeNewContract

/**
 * State and onDispatch are fixed at construction, so a new selection needs a new instance built
 * from the new State.
 */
internal class CreateChatContentCreateChatContentClosure2x1x2(
    private val state: ComposeNewContract.State,
    private val onDispatch: (ComposeNewContract.Intent) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        HorizontalItems(state.selectedMembers, onDispatch)
    }
}
