/*
 * Reducer that replaces both the selected account ids and their follower data with the given
 * lists, keeping every other state field.
 */
package app.dranevik.createpost.setting

import app.dranevik.feature.profile.model.AccountFollowerUi
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostSettingsViewModelDispatchClosure1x1x1(
    private val accountIds: List<Long>,
    private val data: List<AccountFollowerUi>,
) : (SimpleContext<PostSettingsContract.State>) -> PostSettingsContract.State {

    override fun invoke(reduce: SimpleContext<PostSettingsContract.State>) = with(reduce) {
        // Both lists are stored as passed, so empty lists clear the selection.
        state.copy(
            accountIds = accountIds,
            accountIdsData = data,
        )
    }
}
