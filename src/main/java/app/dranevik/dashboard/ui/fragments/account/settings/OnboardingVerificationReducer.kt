/*
 * Orbit reducer that sets only the hasVerification flag in State and copies every other field from
 * the current state.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class OnboardingVerificationReducer(
    private val hasVerification: Boolean,
) : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State = context.state.copy(
        hasVerification = hasVerification
    )
}
