/*
 * Streams the current account's profile from the store and passes every response to
 * PreloadCollector, which writes loaded profiles into state.
 */
package app.dranevik.auth.ui.profile

import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ProfileViewModelPreloadClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passing true to cached asks for a fresh fetch as well as any cached value, and collect
        // suspends here for as long as the stream stays open.
        model.readProfileUseCase()
            .stream(StoreRequest.cached(model.accountSource.accountId, true))
            .collect(PreloadCollector(syntax))
    }
}
