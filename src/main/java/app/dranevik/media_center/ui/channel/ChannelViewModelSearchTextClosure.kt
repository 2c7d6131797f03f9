/*
 * Handles a mention search request from the channel screen inside an Orbit intent. Input of two
 * characters or fewer goes to a reducer, while longer input shows a progress indicator and starts
 * the search on the view model's scope.
 */
package app.dranevik.media_center.ui.channel

import androidx.lifecycle.viewModelScope
import app.dranevik.media_center.ui.channel.ChannelContract.SideEffect
import app.dranevik.media_center.ui.channel.ChannelContract.State
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class ChannelViewModelSearchTextClosure(
    private val mention: String,
    private val viewModel: ChannelViewModel,
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend operator fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        // Too short to search.
        if (mention.length <= 2) {
            // For example, "ab" (length 2) ends here and no search coroutine is launched, while
            // "abc" takes the other branch.
            syntax.reduce(ChannelViewModelSearchTextClosure1x2)
        } else {
            // The progress flag is posted before launching, so the indicator is already showing
            // while the search runs.
            syntax.postSideEffect(SideEffect.MentionListProgress(true))
            // The search runs on viewModelScope rather than inside this intent, and it gets the
            // same syntax so it can post its results later.
            viewModel.viewModelScope.launch(
                block = ChannelViewModelSearchTextClosure1x1(viewModel, mention, syntax)
            )
        }
    }
}
