/*
 * Runs the suspending body of a get-link intent. It calls the share use case obtained through the
 * view model for a post, with internal sharing, no chat rooms, no users and no bookmark. It then
 * applies one of two reducers, depending on the result, and posts either a server error or the
 * returned link through the Orbit syntax it was given.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Requests an internal share link for a post and reports it as a side effect.
internal class DiscoverPostViewModelGetLinkClosure1x2(
    private val viewModel: DiscoverPostViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // These arguments describe a plain post share rather than a bookmark, so a ShareUi
        // carrying a link is the expected success data.
        when (val tryResult = viewModel.shareUseCase.get().invoke(
            shareTypeId = postId,
            shareType = ShareType.POST,
            sharedVia = SharedVia.INTERNAL,
            chatRoomId = arrayListOf(),
            bookmark = false,
            users = emptyList()
        )) {

            is Try.Failure -> {
                // The state is reduced before the error effect is posted, so the effect goes out
                // after the state change. The exception message may be null and is passed on as
                // is.
                syntax.reduce(DiscoverPostViewModelGetLinkClosure1x2x1)
                syntax.postSideEffect(
                    DiscoverPostContract.SideEffect.ServerError(error = tryResult.exception.message)
                )
            }

            is Try.Success -> {
                syntax.reduce(DiscoverPostViewModelGetLinkClosure1x2x2)
                // The reducer above has already run before this type check. A BookmarkUi result
                // therefore still changes state and then throws IllegalStateException out of the
                // intent, while only a ShareUi yields LinkSuccess.
                when (tryResult.data) {
                    is BookmarkUi -> throw IllegalStateException()
                    is ShareUi -> {
                        syntax.postSideEffect(DiscoverPostContract.SideEffect.LinkSuccess((tryResult.data as ShareUi).link))
                    }
                }
            }
        }
    }
}
