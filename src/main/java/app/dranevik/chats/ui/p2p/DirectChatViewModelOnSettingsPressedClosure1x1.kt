/*
 * Stores a navigation result as the room avatar in chat state through the captured Orbit syntax.
 */
package app.dranevik.chats.ui.p2p

import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.ResultListener
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelOnSettingsPressedClosure1x1(
    private val model: DirectChatViewModel,
    private val syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>,
) : ResultListener {
    override fun onResult(url: Any) {
        // reduce suspends but onResult does not, so the update is launched on the view model's
        // scope; a non-String result makes the cast throw.
        model
            .viewModelScope
            .launch {
                syntax
                    .reduce {
                        state
                            .copy(
                                avatar = (url as String),
                            )
                    }
            }
    }
}
