/*
 * Asks the share use case for a link to the given post and turns the outcome into state changes
 * and side effects through the held Orbit syntax. In both outcomes loading is turned off first. A
 * failure then posts a toast with the exception's message. A success posts the link and then a
 * copied-to-clipboard toast.
 */
package app.dranevik.post.ui.detail

import app.dranevik.core.Text
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelGetLinkClosure1x2(
    private val viewModel: PostDetailViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The share is requested with type POST and channel INTERNAL. The remaining arguments are
        // a new empty ArrayList, false and an empty list.
        val result = viewModel.shareUseCase.get()
            .invoke(
                postId,
                ShareType.POST,
                SharedVia.INTERNAL,
                ArrayList(),
                false,
                emptyList()
            )
        when (result) {
            is Try.Failure -> {
                syntax.reduce { state.copy(isLoading = false) }
                syntax.postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
            }
            is Try.Success -> {
                syntax.reduce { state.copy(isLoading = false) }
                // Only a ShareUi carries a link. A BookmarkUi result throws IllegalStateException,
                // but loading has already been turned off by then.
                when (val data = result.data) {
                    is BookmarkUi -> throw IllegalStateException()
                    is ShareUi -> {
                        // The link is posted before the toast, so anything collecting side effects
                        // receives them in that order.
                        syntax.postSideEffect(PostDetailsContract.SideEffect.LinkSuccess(data.link))
                        syntax.postSideEffect(PostDetailsContract.SideEffect.Toast(Text.PlainText("copied to clipboard")))
                    }
                }
            }
        }
    }
}
