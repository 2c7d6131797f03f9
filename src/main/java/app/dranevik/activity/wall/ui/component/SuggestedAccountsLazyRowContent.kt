/*
 * Fills the suggested accounts row with one lazy item per entry in state.suggestedAccounts. Each
 * item is drawn by a SuggestedAccountItemContent built for that call. An empty list yields no
 * items.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.lazy.LazyListScope

import app.dranevik.activity.wall.ui.ActivityWallContract

internal class SuggestedAccountsLazyRowContent(
    private val state: ActivityWallContract.State,
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
    private val dirty: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope): Unit {
        val items = state.suggestedAccounts
        // With key set to null, each item is identified by its position, and every item gets the
        // same null content type.
        scope.items(
            count = items.size,
            key = null,
            contentType = ContentTypeByIndex(NullContentType, items),
            itemContent = { i -> SuggestedAccountItemContent(items, dispatch, dirty).invoke(this, i) },
        )
    }
}
