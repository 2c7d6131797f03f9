/*
 * Loads the current account's profile through a Store, logs its user roles, then reduces the Orbit
 * state with that profile. It runs as a suspend function over a CoroutineScope, using the model
 * and syntax passed in at construction.
 */
package app.dranevik.chats.ui.fragments.create

import app.dranevik.feature.profile.model.Profile
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class ComposeNewViewModelReadProfileClosure1x1(
    private val model: ComposeNewViewModel,
    private val syntax: SimpleSyntax<ComposeNewContract.State, ComposeNewContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = model.readProfileUseCase()
        val accountId = model.accountSource.accountId
        // Store4's get suspends until a value arrives and throws if loading fails, so on failure
        // nothing is logged or reduced.
        val profile: Profile = store.get(accountId)

        Timber.tag("USER ROLE").d(profile.userRoles)

        // Runs only after get returns, with the loaded profile captured in the reducer built from
        // ComposeNewViewModelReadProfileClosure1x1x1.
        syntax.reduce(ComposeNewViewModelReadProfileClosure1x1x1(profile))
    }
}
