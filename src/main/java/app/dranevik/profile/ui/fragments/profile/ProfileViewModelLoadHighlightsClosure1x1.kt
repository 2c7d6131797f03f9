/*
 * Loads highlights for the account held in state and stores them on success, while a failure
 * leaves state untouched and posts no side effect.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelLoadHighlightsClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = model.loadHighlightUsedUseCase.get()
        // The account id is read from state when this runs, so it must already be set.
        val result = useCase(syntax.state.accountId)
        // Failure is ignored, so any highlights already in state stay as they are.
        when (result) {
            is Try.Failure -> Unit
            is Try.Success -> syntax.reduce { state.copy(highLights = result.data) }
        }
    }
}
