/*
 * Reducer that puts the given profile's userName into state and records currentAccountId, which is
 * read from the view model's account source when invoke runs and stored as a string.
 */
package app.dranevik.chats.ui.main

import app.dranevik.feature.profile.model.Profile
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MainListViewModelGetUserNameClosure1x1x1(
    private val profile: Profile,
    private val viewModel: MainListViewModel
) : (SimpleContext<MainListContract.State>) -> MainListContract.State {
    override fun invoke(context: SimpleContext<MainListContract.State>): MainListContract.State =
        context.state.copy(
            username = profile.userName,
            currentAccountId = viewModel.accountSource.accountId.toString()
        )
}
