package app.dranevik.profile.ui.fragments.mentions

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.post.api.network.response.PostLikePayloadUser
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Retrieves and processes information about users who have liked a specific post.
 *
 * Does nothing unless the post is found in the current state as a [PostInfo].
 * Otherwise it fetches the list of users who liked the post.
 * If the list retrieval fails, it sends a toast message to the UI.
 * If the list of users is not empty, it extracts their names and sends them to be shown in a dialog.
 *
 * @param postInfo Information about the post for which to fetch the list of users who liked it.
 */
internal class MentionsViewModelLikePostUserClosure1x1(
    private val syntax: SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>,
    private val viewModel: MentionsViewModel,
    private val postInfo: PostInfo
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns early without posting anything when the post is no longer in the current state or is
     * not a PostInfo there.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = with(syntax) {
        state.posts.find { post ->
            post.id == postInfo.id
        } as? PostInfo ?: return@with
        // The lookup result is only used as a guard; the request uses the id of the post passed
        // in.
        when (val result = viewModel.likePostUserCase.get()(postId = postInfo.id)) {
            is Try.Failure -> {
                postSideEffect(MentionsContract.SideEffect.Toast(text = result.exception.message))
            }

            is Try.Success -> {
                val users = result.data
                // An empty list posts no side effect at all, so no dialog is shown for a post with
                // no likes.
                if (users.isNotEmpty()) {
                    // Names keep the order of the users returned, so the dialog lists them in that
                    // order.
                    val names = users.map(PostLikePayloadUser::userName)
                    postSideEffect(MentionsContract.SideEffect.ShowLikeUserDialog(postInfo = names))
                }
            }
        }
    }
}
