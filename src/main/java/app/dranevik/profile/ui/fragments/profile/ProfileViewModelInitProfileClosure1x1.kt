/*
 * Keeps the profile in the state in sync with a Store4 stream keyed by the account id. The stream
 * is collected on the IO dispatcher inside the given scope. Each data emission replaces the
 * profile and the blocked flag together.
 */
package app.dranevik.profile.ui.fragments.profile

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

class ProfileViewModelInitProfileClosure1x1(
    private val viewModel: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The collection is launched as a child of the given scope, so cancelling that scope
            // stops the updates.
            scope.launch(dispatchers.IO) {
                // The stream is collected until the given scope is cancelled, so every later cached
                // or fresh emission updates the state again.
                readProfileUseCase()
                    .stream(StoreRequest.cached(syntax.state.accountId, true))
                    .collect {
                        // The request is cached with refresh set to true, so a cached value can
                        // arrive first and a fetched one after it. Loading, error and other
                        // non-data responses are ignored, so the last good profile stays in the
                        // state.
                        if (it is StoreResponse.Data) {
                            it.value.let { profile ->
                                syntax.reduce {
                                    state.copy(
                                        profile = profile,
                                        isBlocked = profile.isBlocked
                                    )
                                }

                                // The roles of each emitted profile are logged under the
                                // "UserDebug" tag.
                                Timber.tag("UserDebug").d("User Role -> ${profile.userRoles}")
                            }
                        }
                    }
            }
        }
    }
}
