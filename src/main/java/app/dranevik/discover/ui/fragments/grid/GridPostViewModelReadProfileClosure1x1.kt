/*
 * Streams the current account's profile through the view model's profile use case and passes each
 * emission to a collector bound to the same Orbit syntax.
 */
package app.dranevik.discover.ui.fragments.grid

import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class GridPostViewModelReadProfileClosure1x1(
    private val viewModel: GridPostViewModel,
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A cached request with refresh set also fetches fresh data when a cached value exists,
        // and collect suspends this block for as long as the stream keeps emitting.
        viewModel.readProfileUseCase()
            .stream(StoreRequest.cached(viewModel.accountSource.accountId, refresh = true))
            .collect(GridPostViewModelReadProfileClosure1x1x1(syntax))
    }
}
