/*
 * Streams the current account's profile from the store and passes each response to
 * InitProfileCollector, together with this block's view model and syntax.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsContract.State
import com.dropbox.android.external.store4.StoreRequest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class InitProfileBlock(
    private val model: AccountSettingsViewModel,
    private val syntax: SimpleSyntax<State, AccountSettingsContract.SideEffect>,
) {

    suspend operator fun invoke() {
        // The true refresh flag asks the store to fetch fresh data even when a cached profile
        // exists; collect suspends until the stream ends or is cancelled.
        model.readProfileUseCase()
            .stream(
                request = StoreRequest.cached(
                    model.accountSource.accountId,
                    true
                )
            )
            .collect(
                collector = InitProfileCollector(model, syntax)
            )
    }
}
