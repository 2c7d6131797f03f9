/*
 * Mirrors the chat settings flow into whiteLabelChatSetting for as long as the caller's coroutine
 * collects.
 */
package app.dranevik.chats.ui.fragments.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ComposeNewViewModelListenChatConfigClosure1x1(
    private val viewModel: ComposeNewViewModel,
    private val syntax: SimpleSyntax<ComposeNewContract.State, ComposeNewContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a reduce still running when a newer setting arrives; this call
        // suspends until the flow ends or the caller is cancelled.
        viewModel.chatSettingsUseCase().collectLatest { setting ->
            syntax.reduce {
                state.copy(
                    whiteLabelChatSetting = setting
                )
            }
        }
    }
}
