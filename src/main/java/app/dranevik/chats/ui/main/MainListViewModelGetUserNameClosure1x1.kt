/*
 * Loads the profile for the account held by model.accountSource through the profile store, then
 * reduces the Orbit state with a reducer built from that profile and the model.
 */
package app.dranevik.chats.ui.main

import com.dropbox.android.external.store4.get
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainListViewModelGetUserNameClosure1x1(
    private val model: MainListViewModel,
    private val syntax: SimpleSyntax<MainListContract.State, MainListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // get suspends until the store returns a value for this key; if it throws, the reducer is
        // never applied.
        model.readProfileUseCase().get(model.accountSource.accountId)
            .let { syntax.reduce(MainListViewModelGetUserNameClosure1x1x1(it, model)) }
    }
}
