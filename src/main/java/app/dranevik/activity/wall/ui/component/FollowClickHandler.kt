/*
 * Callback for the follow button. It wraps the whole tapped SuggestedAccount, not just its id, in
 * a FollowClick intent and passes it to dispatch.
 */
package app.dranevik.activity.wall.ui.component

import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.feature.activity.wall.model.SuggestedAccount

internal class FollowClickHandler(
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
) : Function1<SuggestedAccount, Unit> {
    override fun invoke(account: SuggestedAccount) {
        dispatch(ActivityWallContract.Intent.FollowClick(account))
    }
}
