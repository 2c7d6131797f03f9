/*
 * Streams the view model's live badge flow into a handler built on the same Orbit syntax, packaged
 * as a suspend block that takes a CoroutineScope.
 */
package app.dranevik.profile.ui.fragments.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ProfileViewModelGetLiveBadgeClosure1x1(
    private val viewModel: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handler's work on one value as soon as a newer value arrives.
        viewModel.liveBadgeUseCase().collectLatest(ProfileViewModelGetLiveBadgeClosure1x1x1(syntax))
    }
}
