/*
 * Runs as an Orbit intent body that, for a post still present in state, fetches the users who
 * liked it and reports the result as a side effect: a toast on failure, or a dialog listing their
 * user names on success.
 */
package app.dranevik.profile.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PostListViewModelLikePostUserClosure1x1(
    private val intentSyntax: SimpleSyntax<PostListContract.State, PostListContract.SideEffect>,
    private val viewModel: PostListViewModel,
    private val postId: PostInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only posts that are still in the list and carry post info can be queried
        if (intentSyntax.state.posts.firstOrNull { it.id == postId.id } !is PostInfo) return
        // The use case is obtained only after the presence check passes, so nothing is resolved
        // for posts no longer listed.
        val likePostUserListUseCase = viewModel.likePostUserCase.get()
        when (val result = likePostUserListUseCase.invoke(postId.id)) {
            is Try.Failure -> {
                intentSyntax.postSideEffect(PostListContract.SideEffect.Toast(result.exception.message))
            }
            is Try.Success -> {
                // An empty successful result posts no side effect at all, so a post without likes
                // shows nothing.
                if (result.data.isNotEmpty()) {
                    intentSyntax.postSideEffect(
                        PostListContract.SideEffect.ShowLikeUserDialog(result.data.map { user -> user.userName })
                    )
                }
            }
        }
    }
}
