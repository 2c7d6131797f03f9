/*
 * Streams the current account's profile from the Store and hands each emission to
 * GetProfileCollector, which holds the Orbit syntax.
 */
package app.dranevik.post.ui.create

import com.dropbox.android.external.store4.StoreRequest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun CreatePostViewModel.collectProfile(
    syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>
) {
    // refresh = false serves cached data without forcing a fresh fetch.
    val request = StoreRequest.cached(
        key = accountSource.accountId,
        refresh = false
    )
    readProfileUseCase().stream(request).collect(
        GetProfileCollector(syntax)
    )
}
