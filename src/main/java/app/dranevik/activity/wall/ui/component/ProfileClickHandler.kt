/*
 * Callback for a tap on the profile. Unlike FollowClickHandler, it forwards only account.accountId
 * to dispatch, wrapped in a ProfileClick intent.
 */
package app.dranevik.activity.wall.ui.component

import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.feature.activity.wall.model.SuggestedAccount

internal class ProfileClickHandler(
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
    ) : Function1<SuggestedAccount, Unit> {
        override fun invoke(account: SuggestedAccount) {
            dispatch(ActivityWallContract.Intent.ProfileClick(account.accountId))
        }
    }
