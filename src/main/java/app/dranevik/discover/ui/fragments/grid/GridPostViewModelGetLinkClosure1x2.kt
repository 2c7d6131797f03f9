/*
 * Asks the view model's share use case for an internal POST share link for one post id, then
 * reduces state and posts a side effect depending on the Try result. In both branches a different
 * reducer is applied before the side effect is posted.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Requests an internal share link for a post and posts it as a side effect.
 */
internal class GridPostViewModelGetLinkClosure1x2(
    private val viewModel: GridPostViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // get() is called on each run to obtain the use case. The use case is then invoked with
        // the post id, the share type and channel, and three further fixed arguments.
        val result = viewModel.shareUseCase.get()(
            postId,
            ShareType.POST,
            SharedVia.INTERNAL,
            mutableListOf(),
            false,
            emptyList()
        )
        when (result) {
            is Try.Failure -> {
                syntax.reduce(GridPostViewModelGetLinkClosure1x2x1)
                // Because the reduce above runs first, the state is already updated when observers
                // receive ServerError with the exception message.
                syntax.postSideEffect(GridPostContract.SideEffect.ServerError(result.exception.message))
            }
            is Try.Success -> {
                syntax.reduce(GridPostViewModelGetLinkClosure1x2x2)
                // Only a ShareUi result produces LinkSuccess with its link. A BookmarkUi result
                // throws IllegalStateException out of this block.
                when (val data = result.data) {
                    is BookmarkUi -> throw IllegalStateException()
                    is ShareUi -> syntax.postSideEffect(GridPostContract.SideEffect.LinkSuccess(data.link))
                }
            }
        }
    }
}
