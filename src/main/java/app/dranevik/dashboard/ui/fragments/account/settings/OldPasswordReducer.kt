/*
 * Orbit reducer that replaces the state's whole password object with the given one and leaves
 * every other State field unchanged.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsContract.State
import app.dranevik.dashboard.ui.fragments.account.settings.data.ChangePassword
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class OldPasswordReducer(
    private val password: ChangePassword,
) : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        // Any password change made after the caller built this object is overwritten, so callers
        // must derive it from current state.
        return context.state.copy(password = password)
    }
}
