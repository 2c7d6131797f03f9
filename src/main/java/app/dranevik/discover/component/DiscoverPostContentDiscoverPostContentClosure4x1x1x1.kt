/*
 * Shows one lazy-list item as a sideways-scrolling row of hashtag chips taken from the screen
 * state. Tapping a chip sends a hashtag-click intent through dispatch. When the list has no
 * hashtags, the row holds empty slots instead.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.compose.component.HashTag
import app.dranevik.discover.ui.fragments.list.DiscoverPostContract

internal class DiscoverPostContentDiscoverPostContentClosure4x1x1x1(
    private val paddingValues: PaddingValues,
    private val state: DiscoverPostContract.State,
    private val dispatch: (DiscoverPostContract.Intent) -> Unit,
    private val dirty: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The 8.dp by 4.dp padding wraps the row itself, while paddingValues pads the scrolled
        // content inside it.
        LazyRow(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            contentPadding = paddingValues,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Chips keep list order, and each click sends its own tag's name, so two tags with
            // equal names send the same intent.
            items(state.hashtags) { tag ->
                HashTag(tag.name, false) {
                    dispatch(DiscoverPostContract.Intent.HashClick(tag.name))
                }
            }
            // placeholder items while there are no hashtags
            items(if (state.hashtags.isEmpty()) 8 else 0) {}
        }
    }
}
