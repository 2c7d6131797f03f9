/*
 * Turns a tap on an account row into an action chosen by that account's current follow status. It
 * runs inside an intent whose syntax object is passed to invoke.
 */
package app.dranevik.profile.ui.fragments.followings

import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.profile.model.AccountFollowerUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class FollowingsViewModelFollowClickClosure(
    private val account: AccountFollowerUi,
    private val viewModel: FollowingsViewModel,
) : suspend (SimpleSyntax<FollowingsContract.State, FollowingsContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<FollowingsContract.State, FollowingsContract.SideEffect>) {
        when (account.followStatus) {
            FollowStatus.NOT_FOLLOWER -> viewModel.follow(account.accountId)
            FollowStatus.FOLLOWER -> viewModel.unfollow(account.accountId)
            // A pending request only posts FollowRequested to the UI. Follow and unfollow are
            // delegated to the view model, and any other status does nothing.
            FollowStatus.FOLLOW_REQUESTED -> syntax.postSideEffect(FollowingsContract.SideEffect.FollowRequested)
            else -> Unit
        }
    }
}
