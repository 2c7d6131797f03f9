/*
 * Deletes one post inside an Orbit intent. The delete use case is called with the post id, and a
 * failure only posts a toast with the exception message. On success the post is removed from
 * state, a confirmation toast is shown, the options dialog is hidden and the id is reported to the
 * router.
 */
package app.dranevik.profile.ui.fragments.list

import app.dranevik.core.Text
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class PostListViewModelDeletePostClosure(
    private val postId: String,
    private val model: PostListViewModel
) : suspend (SimpleSyntax<PostListContract.State, PostListContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<PostListContract.State, PostListContract.SideEffect>) {
        with(syntax) {
            Timber.tag("PostDeleteDebug").d("Delete is called ----------> $postId")
            val delete = model.deletePostUseCase.get()
            when (val result = delete(postId)) {
                is Try.Failure -> postSideEffect(PostListContract.SideEffect.Toast(result.exception.message))
                is Try.Success -> {
                    // Keeps every post whose id differs, so all entries with this id are removed,
                    // and an unknown id leaves the list as it was.
                    val updated = state.posts.filter { it.id != postId }
                    reduce { state.copy(posts = updated) }
                    postSideEffect(PostListContract.SideEffect.Toast(Text.PlainText("Post has been deleted")))
                    postSideEffect(PostListContract.SideEffect.HidePostOptionsDialog)
                    model.router.sendDeletedPostId(postId)
                }
            }
        }
    }
}
