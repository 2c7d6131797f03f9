/*
 * Streams the current account's profile from the store, reading cached data without forcing a
 * refresh, and hands each response to ProfileImageCollector, which writes Data responses into
 * state.
 */
package app.dranevik.media_center.ui.channel_post

import com.dropbox.android.external.store4.StoreRequest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class LoadUserProfileImageAction(
    private val viewModel: ChannelPostViewModel,
    private val syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>
) {

    suspend operator fun invoke() =
        viewModel.readProfileUseCase
            .invoke().stream(
                StoreRequest.cached(
                    viewModel.accountSource.accountId,
                    refresh = false
                )
            ).collect(ProfileImageCollector(syntax))


}
