/*
 * Draws one suggested account card in the row. It looks up the entry at the given index, treats it
 * as a SuggestedAccount, and passes it with follow and profile callbacks to
 * SuggestedUserComponent.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.activity.wall.ui.component.adv.SuggestedUserComponent
import app.dranevik.feature.activity.wall.model.SuggestedAccount

class SuggestedAccountItemContent(
    private val items: List<*>,
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
    private val dirty: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The cast throws if the list holds anything other than SuggestedAccount. The index stays
        // in range because the row declares exactly items.size entries.
        val item = items[index] as SuggestedAccount
        // Both handlers are remembered per dispatch, so recomposing a card reuses the same
        // callback objects.
        val onFollowPressed = remember(dispatch) { FollowClickHandler(dispatch) }
        val onProfilePressed = remember(dispatch) { ProfileClickHandler(dispatch) }
        SuggestedUserComponent(
            account = item,
            onFollowPressed = onFollowPressed,
            onProfilePressed = onProfilePressed,
        )
    }
}
