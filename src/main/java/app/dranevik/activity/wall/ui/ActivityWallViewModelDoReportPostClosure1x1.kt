/*
 * Reports one post through the view model's report-post use case and turns the result into a side
 * effect: a toast with the exception message on failure, or ReportPostSuccess on success. It runs
 * as a suspend lambda inside an Orbit intent.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ActivityWallViewModelDoReportPostClosure1x1(
    private val model: ActivityWallViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val result = model.reportPostUseCase.get()(postId)

        if(result is Try.Failure) {
            syntax.postSideEffect(ActivityWallContract.SideEffect.Toast(result.exception.message))
        } else if(result is Try.Success) {
            syntax.postSideEffect(ActivityWallContract.SideEffect.ReportPostSuccess)
        }

    }
}
