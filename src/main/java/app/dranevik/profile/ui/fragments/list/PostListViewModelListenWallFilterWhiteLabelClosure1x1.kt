/*
 * Copies every filter emitted by the wall filter use case into state.wallFilter, leaving other
 * fields unchanged. Collection ends only when that flow completes or the calling coroutine is
 * cancelled.
 */
package app.dranevik.profile.ui.fragments.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostListViewModelListenWallFilterWhiteLabelClosure1x1(
    private val viewModel: PostListViewModel,
    private val intentSyntax: SimpleSyntax<PostListContract.State, PostListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wallFilterUseCase().collectLatest { filter ->
            intentSyntax.reduce {
                state.copy(
                    wallFilter = filter
                )
            }
        }
    }
}
