/*
 * Keeps the header in sync with the cached profile. It collects the profile store stream for the
 * model's account. For each Data response it records the verified status and reduces the username
 * and handle into state, and it ignores all other response kinds.
 */
package app.dranevik.profile.ui.fragments.list

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Reads the profile and shows its username and handle at the top. */
internal class PostListViewModelGetProfileClosure1x1(
    private val model: PostListViewModel,
    private val syntax: SimpleSyntax<PostListContract.State, PostListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting suspends for as long as the stream emits, so each new Data value updates the
        // header again.
        model.readProfileUseCase.get().invoke()
            .stream(StoreRequest.cached(model.accountId, refresh = false))
            .collect { response ->
                if (response is StoreResponse.Data) {
                    // Stored on the model rather than in state, so this change does not emit a new
                    // state.
                    model.isVerifiedUser = response.value.isVerified
                    val userName = response.value.userName
                    // For example, the handle abc becomes @abc.
                    val handle = "@" + response.value.handle
                    syntax.reduce { state.copy(userName = userName, handle = handle) }
                }
            }
    }
}
