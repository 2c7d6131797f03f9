/*
 * Collects the flow returned by the view model's discoverSettings and hands each value to a nested
 * closure that shares the same Orbit syntax.
 */
package app.dranevik.discover.ui.fragments.grid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class GridPostViewModelListenHashtagsItemsClosure1x1(
    private val viewModel: GridPostViewModel,
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a handler still suspended on an older value once a newer one
        // arrives.
        viewModel.discoverSettings.invoke()
            .collectLatest(GridPostViewModelListenHashtagsItemsClosure1x1x1(syntax))
    }
}
