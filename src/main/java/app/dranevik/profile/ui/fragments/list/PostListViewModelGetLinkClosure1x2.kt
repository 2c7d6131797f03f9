/*
 * Fetches a share link for one post and reports the outcome to the UI. It runs as a suspend block
 * inside an intent and calls the share use case with a fixed post type and internal channel. On
 * either outcome it first clears the isLinkLoading flag, which the GetLink reducer sets to true,
 * and then posts either a server error or the link as a side effect.
 */
package app.dranevik.profile.ui.fragments.list

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/** Requests a share link for the post, stops the loading state and posts the result as a side effect. */
internal class PostListViewModelGetLinkClosure1x2(
    private val model: PostListViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<PostListContract.State, PostListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = model.shareUseCase.get()
            .invoke(postId, ShareType.POST, SharedVia.INTERNAL, arrayListOf(), false, emptyList())
        when (response) {
            is Try.Failure -> {
                // The flag is cleared on failure as well, so the loading state does not stay stuck
                // after an error.
                syntax.reduce { state.copy(isLinkLoading = false) }
                syntax.postSideEffect(PostListContract.SideEffect.ServerError(response.exception.message))
            }

            is Try.Success -> {
                syntax.reduce { state.copy(isLinkLoading = false) }
                // A BookmarkUi result throws IllegalStateException after the flag was already
                // cleared. Only ShareUi yields a link.
                when (val result = response.data) {
                    is BookmarkUi -> throw IllegalStateException()
                    is ShareUi -> syntax.postSideEffect(
                        PostListContract.SideEffect.LinkSuccess(result.link)
                    )
                }
            }
        }
    }
}
