/*
 * Streams the current account's profile from a store and copies its user roles into state each
 * time a data response arrives. Loading and error responses are skipped.
 */
package app.dranevik.chats.ui.main

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class MainListViewModelReadProfileClosure1x1(
    private val viewModel: MainListViewModel,
    private val syntax: SimpleSyntax<MainListContract.State, MainListContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A cached request with refresh set to true emits any cached profile first and then fresh
        // data, so the roles may be reduced twice.
        viewModel.readProfileUseCase()
            .stream(StoreRequest.cached(viewModel.accountSource.accountId, true))
            .collect {
                if (it is StoreResponse.Data) {
                    Timber.tag("BOOM1").d(it.value.userRoles)
                    syntax.reduce {
                        state.copy(
                            userrole = it.value.userRoles
                        )
                    }
                }
            }
    }
}
