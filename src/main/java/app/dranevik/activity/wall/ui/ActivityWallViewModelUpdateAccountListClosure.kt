/*
 * Maps over the suggested accounts and changes only the one with the same account id.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.activity.wall.model.SuggestedAccount
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Flips the follow status of the account after a follow or unfollow went through.
 */
internal class ActivityWallViewModelUpdateAccountListClosure(
    private val account: SuggestedAccount
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        // The new status comes from the passed account, not from the one in state. FOLLOWER
        // becomes NOT_FOLLOWER, and any other status becomes FOLLOWER.
        val status = if (account.followStatus == FollowStatus.FOLLOWER) FollowStatus.NOT_FOLLOWER else FollowStatus.FOLLOWER
        syntax.reduce {
            state.copy(
                suggestedAccounts = state.suggestedAccounts.map {
                    // Accounts with other ids keep the same objects. An id that is not in the list
                    // changes nothing.
                    if (it.accountId == account.accountId) it.copy(followStatus = status) else it
                }
            )
        }
    }
}
