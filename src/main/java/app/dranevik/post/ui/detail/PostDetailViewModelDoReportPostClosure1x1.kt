/*
 * Calls the report-post use case for one post ID and maps its Try result to one side effect: a
 * Toast with the exception message on failure, or ReportPostSuccess on success. No state is
 * reduced.
 */
package app.dranevik.post.ui.detail

import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class PostDetailViewModelDoReportPostClosure1x1(
    private val viewModel: PostDetailViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.reportPostUseCase.get().invoke(postId)) {
            is Try.Failure -> syntax.postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
            is Try.Success -> syntax.postSideEffect(PostDetailsContract.SideEffect.ReportPostSuccess)
        }
    }
}
