package app.dranevik.profile.ui.fragments.list

import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Calls use case to invoke a command to report the post to backend, upon result, post a side effect
 * for UI to react back.
 */
internal class PostListViewModelDoReportPostClosure1x1(
    private val model: PostListViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<PostListContract.State, PostListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any outcome other than Failure or Success posts no side effect, leaving the UI without
        // feedback.
        val response = model.reportPostUseCase.get().invoke(postId)
        if (response is Try.Failure) {
            // The toast text is the exception message, which may be null.
            syntax.postSideEffect(PostListContract.SideEffect.Toast(response.exception.message))
        } else if (response is Try.Success) {
            syntax.postSideEffect(PostListContract.SideEffect.ReportPostSuccess)
        }
    }
}
