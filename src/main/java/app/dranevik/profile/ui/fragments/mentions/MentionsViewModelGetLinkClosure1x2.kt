/*
 * Asks the share use case for a link to one post and turns the result into state changes and side
 * effects. Each instance holds the view model, the post id and the Orbit syntax of a running
 * intent, and invoke makes the request once. Both outcomes clear the link-loading flag before any
 * side effect is posted, so the UI leaves the loading state before it shows the error or link.
 */
package app.dranevik.profile.ui.fragments.mentions

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MentionsViewModelGetLinkClosure1x2(
    private val viewModel: MentionsViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        with(syntax) {
            // Only the post id varies: the post is shared internally, with no chat rooms, no users
            // and no bookmark.
            val result = viewModel.shareUseCase.get()(
                shareTypeId = postId,
                shareType = ShareType.POST,
                sharedVia = SharedVia.INTERNAL,
                chatRoomId = ArrayList(),
                bookmark = false,
                users = listOf()
            )
            when (result) {
                is Try.Failure -> {
                    reduce { state.copy(isLinkLoading = false) }
                    postSideEffect(MentionsContract.SideEffect.ServerError(result.exception.message))
                }

                is Try.Success -> {
                    reduce { state.copy(isLinkLoading = false) }
                    // Only a ShareUi result posts a link; a BookmarkUi throws, and any other type
                    // posts nothing.
                    when (val link = result.data) {
                        is BookmarkUi -> throw IllegalStateException()
                        is ShareUi -> {
                            postSideEffect(MentionsContract.SideEffect.LinkSuccess(link.link))
                        }
                        else -> {}
                    }
                }
            }
        }
}
