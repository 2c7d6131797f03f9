/*
 * Packages a state toggle as a suspend function that takes a coroutine scope.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Flips whether the reaction picker is shown.
internal class ReactionsPopupReactionsClosure1x1x1(
    private val isShowingReactions: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope goes unused, so two calls in a row restore the original value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        isShowingReactions.value = !isShowingReactions.value
    }
}
