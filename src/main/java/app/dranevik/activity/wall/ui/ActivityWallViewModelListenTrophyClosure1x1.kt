/*
 * Runs inside an Orbit intent and collects the trophy use case's flow, passing each emission to
 * the companion closure built around the same syntax object.
 */
package app.dranevik.activity.wall.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ActivityWallViewModelListenTrophyClosure1x1(
    private val viewModel: ActivityWallViewModel,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handler still running for an older emission when a newer one
        // arrives.
        viewModel.trophyUseCase.invoke()
            .collectLatest(ActivityWallViewModelListenTrophyClosure1x1x1(syntax))
    }
}
