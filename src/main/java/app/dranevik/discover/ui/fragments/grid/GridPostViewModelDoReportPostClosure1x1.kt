/*
 * Reports one post through the report use case. On success it removes that post from the grid
 * state and posts a report-success event; on failure it posts only a toast.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GridPostViewModelDoReportPostClosure1x1(
    private val model: GridPostViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.reportPostUseCase.get().invoke(postId)
        if (result is Try.Failure) {
            syntax.postSideEffect(GridPostContract.SideEffect.Toast(result.exception.message))
            return
        }
        // Any result other than Success stops here, so the state stays unchanged and no event is
        // posted.
        if (result !is Try.Success) return

        // State is read after the use case returns, and every entry with this id is dropped.
        val list = syntax.state.posts.filter { it.id != postId }
        syntax.reduce { state.copy(posts = list) }
        syntax.postSideEffect(GridPostContract.SideEffect.ReportPostSuccess)
    }
}
