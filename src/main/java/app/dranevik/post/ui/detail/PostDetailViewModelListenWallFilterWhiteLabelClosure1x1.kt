/*
 * Keeps the state's wallFilter in step with the flow from the view model's wallFilterUseCase for
 * as long as the calling coroutine runs.
 */
package app.dranevik.post.ui.detail

import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelListenWallFilterWhiteLabelClosure1x1(
    private val viewModel: PostDetailViewModel,
    private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because of collectLatest, a new filter cancels any unfinished reduce for the previous
        // one, so the last emitted filter is what stays in state.
        viewModel.wallFilterUseCase.invoke().collectLatest { newWallFilter: WallFilter ->
            syntax.reduce {
                state.copy(
                    wallFilter = newWallFilter,
                )
            }
        }
    }
}
