/*
 * Loads the users who reacted to a comment and shows their names: the use case gets the payload's
 * post id, comment id and reaction, a failure becomes a toast, and a non-empty user list becomes a
 * dialog side effect.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.CommentReactionPayload
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PostDetailViewModelReactionPostUserClosure1x1(
    private val viewModel: PostDetailViewModel,
    private val payload: CommentReactionPayload,
    private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val output = viewModel.commentReactionPostUserCase.get()
            .invoke(payload.postId!!, payload.commentId!!, payload.reaction!!)
        when(output){
            is Try.Failure -> {
                syntax.postSideEffect(PostDetailsContract.SideEffect.Toast(output.exception.message))
            }
            is Try.Success -> {
                val userList = output.data.userList
                // An empty list shows nothing at all, neither dialog nor toast.
                if (userList.isNotEmpty()) {
                    // Each user must carry userInfo with a userName; names keep the order of the
                    // returned list.
                    val userNames = userList.map { it.userInfo!!.userName!! }
                    syntax.postSideEffect(PostDetailsContract.SideEffect.ShowCommentReactionUserDialog(userNames))
                }
            }
            else -> Unit
        }
    }
}
