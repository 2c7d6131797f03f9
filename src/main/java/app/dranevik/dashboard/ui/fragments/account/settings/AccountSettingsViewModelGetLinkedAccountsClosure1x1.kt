/*
 * A reducer that stores a fetched list of linked accounts in state, replacing the previous list.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.feature.profile.model.LinkedAccount
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AccountSettingsViewModelGetLinkedAccountsClosure1x1(
    private val response: Try<List<LinkedAccount>>
) : (SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {
    override fun invoke(
        transaction: SimpleContext<AccountSettingsContract.State>
    ): AccountSettingsContract.State = with(transaction) {
        // Callers must pass a Try.Success, because any other Try makes this cast throw
        // ClassCastException.
        state.copy(linkedAccounts = (response as Try.Success).data)
    }
}
