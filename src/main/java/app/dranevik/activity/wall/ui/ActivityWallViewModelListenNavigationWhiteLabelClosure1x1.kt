/*
 * Combines the top navigation configuration flow with the account flow and collects the result
 * while the calling scope lives. Every new value from either flow reruns the transform with the
 * latest value of both.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.whitelabel.onboarding.usecase.mapper.TopNavigationColorsMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Rebuilds the top navigation whenever its configuration or the signed-in account changes.
 */
internal class ActivityWallViewModelListenNavigationWhiteLabelClosure1x1(
    private val viewModel: ActivityWallViewModel,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>,
    private val mapper: TopNavigationColorsMapper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine waits until both flows have emitted once. collect then suspends until both
        // complete or the scope is cancelled.
        combine(
            viewModel.topNavigationUseCase.invoke(),
            viewModel.accountSource.accountFlow,
            ActivityWallViewModelListenNavigationWhiteLabelClosure1x1x1(syntax, mapper)
        ).collect()
    }
}
