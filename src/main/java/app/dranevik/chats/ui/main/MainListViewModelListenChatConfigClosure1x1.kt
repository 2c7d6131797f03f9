/*
 * Collects the chat settings flow and writes each emitted value into whiteLabelChatSetting through
 * an Orbit reduce.
 */
package app.dranevik.chats.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainListViewModelListenChatConfigClosure1x1(
    private val model: MainListViewModel,
    private val syntax: SimpleSyntax<MainListContract.State, MainListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels handling of an older value when a newer one arrives, and invoke
        // returns only once the flow completes or the coroutine is cancelled.
        model.getChatSettingsUseCase().collectLatest {
            syntax.reduce {
                state.copy(
                    whiteLabelChatSetting = it
                )
            }
        }
    }
}
