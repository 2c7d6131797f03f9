/*
 * Keeps the screen state's whiteLabelChatSetting in step with the chat settings flow. Each emitted
 * value replaces the previous one through an Orbit reduce, and collectLatest drops an unfinished
 * update when a newer value arrives.
 */
package app.dranevik.activity.wall.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModelListenChatConfigClosure1x1(
    private val model: ActivityWallViewModel,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.getChatSettingsUseCase.invoke()
            .collectLatest { settings ->
                syntax.reduce { state.copy(whiteLabelChatSetting = settings) }
            }
    }
}
