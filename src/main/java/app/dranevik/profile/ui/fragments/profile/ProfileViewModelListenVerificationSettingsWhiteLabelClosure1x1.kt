/*
 * Keeps the state's verificationLogoUrl in step with the verification settings flow by copying
 * each emission's logo URL into state via reduce.
 */
package app.dranevik.profile.ui.fragments.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelListenVerificationSettingsWhiteLabelClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends until the flow completes or the scope is cancelled, and a newer
        // emission cancels an unfinished reduce.
        model.verificationSettingsUseCase().collectLatest { verificationSettings ->
            syntax.reduce { state.copy(verificationLogoUrl = verificationSettings.settings.logoUrl) }
        }
    }
}
