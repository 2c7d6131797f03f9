package app.dranevik.profile.ui.fragments.profile

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelInitAnalyticsClosure1x1(
    private val viewModel: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This launches in the given scope on the io dispatcher, so the collection ends with the
        // subscription.
        scope.launch(viewModel.dispatchers.io) {
            // A cached request with refresh = true gives cached data first and then fresh data
            // from the source. Each Data response replaces the analytics held in the state.
            viewModel.analyticsUseCase()
                .stream(StoreRequest.cached(syntax.state.accountId, refresh = true))
                .collect { response ->
                    // Only loaded data updates the state; other responses are ignored
                    if (response is StoreResponse.Data) {
                        val analytics = response.value
                        syntax.reduce { state.copy(accountAnalytics = analytics) }
                    }
                }
        }
    }
}
