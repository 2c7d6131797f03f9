/*
 * Orbit reducer that swaps in the given Phone object whole and leaves the rest of State unchanged.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsContract.State
import app.dranevik.dashboard.ui.fragments.account.settings.data.Phone
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PhoneClickReducer(
    private val phone: Phone,
) : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        // Whatever phone value the state holds at reduce time is replaced by the one captured at
        // construction.
        return context.state.copy(phone = phone)
    }
}
