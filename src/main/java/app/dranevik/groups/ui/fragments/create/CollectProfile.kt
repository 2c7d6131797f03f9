/*
 * Streams the current account's profile from a Store and passes every response, with the view
 * model, to ProfileCollector.
 */
package app.dranevik.groups.ui.fragments.create

import com.dropbox.android.external.store4.StoreRequest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun CreateGroupViewModel.collectProfile(
    syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>
) {
    readProfileUseCase()
        .stream(StoreRequest.cached(accountSource.accountId, refresh = false))
        .collect(ProfileCollector(syntax, this))
}
