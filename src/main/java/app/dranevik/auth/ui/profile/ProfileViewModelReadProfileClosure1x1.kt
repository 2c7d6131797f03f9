/*
 * Streams the profile of the account identified by sharedBy and passes each response to
 * ReadProfileCollector, which stores that account as referrer with isSharedBy set.
 */
package app.dranevik.auth.ui.profile

import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ProfileViewModelReadProfileClosure1x1(
    private val model: ProfileViewModel,
    private val sharedBy: Long,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The stream is collected inside launch, so invoke returns at once while collection carries on
     * in the child coroutine until its scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads the sharing account's profile on the IO dispatcher
        scope.launch(model.dispatchers.io) {
            model.readProfileUseCase()
                .stream(StoreRequest.cached(sharedBy, true))
                .collect(ReadProfileCollector(syntax))
        }
    }
}
