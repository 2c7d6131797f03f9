/*
 * Runs the suspending body of a liked-by intent. It checks that the post is still in state as a
 * PostInfo, then asks the use case for the users who liked it. A non-empty result is turned into a
 * dialog effect listing their names.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.PostInfo
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.dranevik.network.Try

// Loads the users who liked a post and shows them in a dialog.
internal class DiscoverPostViewModelLikePostUserClosure1x1(
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>,
    private val viewModel: DiscoverPostViewModel,
    private val info: PostInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The post is looked up by id in the current state rather than trusted from info, so a
        // post that is no longer listed is skipped.
        if (syntax.state.posts.firstOrNull { it.id == info.id } !is PostInfo) return
        when (val tryResult = viewModel.likePostUserCase.get().invoke(info.id)) {
            is Try.Failure -> syntax.postSideEffect(DiscoverPostContract.SideEffect.Toast(tryResult.exception.message))
            is Try.Success -> {
                // An empty list posts nothing, so neither a dialog nor a toast appears.
                if (tryResult.data.isNotEmpty()) {
                    // Only user names reach the dialog.
                    val userList = tryResult.data.map { it.userName }
                    syntax.postSideEffect(DiscoverPostContract.SideEffect.ShowLikeUserDialog(userList))
                }
            }
        }
    }
}
