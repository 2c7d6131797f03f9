/*
 * Keeps the state's userName in step with the stored profile. It launches a coroutine that streams
 * the profile for the current accountId and reduces each Data response's userName into state.
 */
package app.dranevik.profile.ui.fragments.mentions

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MentionsViewModelUpdateUserNameClosure1x1(
    private val viewModel: MentionsViewModel,
    private val syntax: SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launched in the given scope, so collection ends with the subscription and applies every
        // data emission until then.
        scope.launch {
            // accountId is read once, when the stream starts. A cached request without refresh
            // serves the cached profile and fetches only when none is cached.
            viewModel.readProfileUseCase().stream(StoreRequest.cached(syntax.state.accountId, false)).collect {
                // Loading and error responses are skipped, so the previous userName stays.
                if (it is StoreResponse.Data) {
                    syntax.reduce { state.copy(userName = it.value.userName) }
                }
            }
        }
    }
}
