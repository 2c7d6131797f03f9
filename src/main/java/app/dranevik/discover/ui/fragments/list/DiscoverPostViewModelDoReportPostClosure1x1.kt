/*
 * Sends a report for a post id through the view model's use case and maps the Try result to
 * ReportPostSuccess or to a Toast carrying the exception message. No state is read or written.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Executes the report-post use case for [postId].
 *
 * Posts [DiscoverPostContract.SideEffect.ReportPostSuccess] on success, or
 * [DiscoverPostContract.SideEffect.Toast] on failure.
 */
internal class DiscoverPostViewModelDoReportPostClosure1x1(
    private val viewModel: DiscoverPostViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reportPostUseCase = viewModel.reportPostUseCase.get()
        // The id is passed on as given; it is not checked against the posts in state.
        when (val result = reportPostUseCase(postId)) {
            is Try.Success -> syntax.postSideEffect(DiscoverPostContract.SideEffect.ReportPostSuccess)
            is Try.Failure -> syntax.postSideEffect(DiscoverPostContract.SideEffect.Toast(result.exception.message))
        }
    }
}
