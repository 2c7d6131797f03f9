/*
 * Lazy list item holding a horizontally scrolling row of suggested accounts. The row's items come
 * from SuggestedAccountsLazyRowContent, which reads state.suggestedAccounts. Each card's follow
 * and profile taps become intents passed to dispatch.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.activity.wall.ui.ActivityWallContract

internal class ActivityWallContentActivityWallContentClosure5x1x1x11(
    private val state: ActivityWallContract.State,
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
    private val dirty: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The 10 dp vertical padding sits outside the row. The 12 dp horizontal content padding
        // insets the first and last cards, but cards can still scroll through it. Adjacent cards
        // are 10 dp apart.
        LazyRow(
            modifier =
                Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = 10.dp,
                    ),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            contentPadding =
                PaddingValues(
                    horizontal = 12.dp,
                    vertical = 0.dp,
                ),
            content =
                remember(state, dispatch) {
                    // The content is rebuilt only when state or dispatch changes. dirty is not a
                    // key, so a new dirty value alone keeps the earlier instance.
                    SuggestedAccountsLazyRowContent(
                        state,
                        dispatch,
                        dirty,
                    )
                },
        )
    }
}
