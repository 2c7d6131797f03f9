/*
 * Keeps the view model's state in step with a profile read for the account id from accountSource.
 * Invoking it launches a child coroutine in the given scope and returns without waiting for it;
 * that coroutine collects the profile store stream and reduces each Data emission into the state's
 * profile and userrole fields.
 */
package app.dranevik.discover.ui.fragments.list

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscoverPostViewModelReadProfileClosure1x1(
    private val viewModel: DiscoverPostViewModel,
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Streams the profile on the IO dispatcher in the subscription's scope and keeps the state in sync with it
        scope.launch(viewModel.dispatchers.io) {
            // StoreRequest.cached with refresh set to true emits any cached profile first and then
            // a fetched one, so the reducer can run more than once.
            viewModel.readProfileUseCase()
                .stream(
                    request = StoreRequest.cached(key = viewModel.accountSource.accountId, refresh = true)
                )
                .collect { value ->
                    when (value) {
                        is StoreResponse.Data -> {
                            val profile = value.value

                            // Only Data responses change state; loading, no-new-data and error
                            // responses fall to the else branch and leave the last profile in
                            // place.
                            syntax.reduce { state.copy(profile = profile, userrole = profile.userRoles) }
                        }
                        else -> Unit
                    }
                }
        }
    }
}
