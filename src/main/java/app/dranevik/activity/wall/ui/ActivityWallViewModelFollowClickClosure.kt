/*
 * Handles a tap on a suggested account's follow control inside an Orbit intent. It branches on the
 * account's current follow status: a follower is unfollowed and a non-follower is followed, both
 * through the view model. A pending request instead posts a side effect carrying the
 * follow-requested string resource. Any other status changes nothing.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.core.Text
import app.dranevik.core.status.FollowStatus
import app.dranevik.coreui.R
import app.dranevik.feature.activity.wall.model.SuggestedAccount
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ActivityWallViewModelFollowClickClosure(
    private val account: SuggestedAccount,
    private val model: ActivityWallViewModel
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        when (account.followStatus) {
            FollowStatus.FOLLOWER -> {
                model.unfollow(account)
            }

            FollowStatus.NOT_FOLLOWER -> {
                model.follow(account)
            }

            // A pending request is not sent again; the user sees the message through the
            // ServerError side effect instead.
            FollowStatus.FOLLOW_REQUESTED -> {
                syntax.postSideEffect(
                    ActivityWallContract.SideEffect.ServerError(
                        Text.ResText(
                            R.string.follow_requested
                        )
                    )
                )
            }

            else -> {

            }
        }
    }
}
