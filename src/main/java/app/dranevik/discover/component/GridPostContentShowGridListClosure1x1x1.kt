/*
 * Renders a lazy-list item holding a horizontal row of hashtag chips taken from the captured grid
 * state. The row's item builder is remembered against the state and dispatch, so it is rebuilt
 * only when either of them changes. Tapping a chip dispatches a HashClick intent carrying that
 * chip's name.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.compose.component.HashTag
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.discover.ui.fragments.grid.GridPostContract
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverHashTags

internal class GridPostContentShowGridListClosure1x1x1(

    private val paddingValues: PaddingValues,

    private val state: GridPostContract.State,

    private val dispatch: (GridPostContract.Intent) -> Unit,

    // changed flags of the enclosing call
    dirty: Int

) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {

        // Background comes before padding in the chain, so the theme's primary background also
        // fills the 8dp horizontal and 4dp vertical padding around the row.
        val modifier: Modifier =

            Modifier.background(DranevikTheme.colors.primaryColors.background)
                .padding(horizontal = 8.dp, vertical = 4.dp)

        val horizontal: Arrangement.Horizontal = Arrangement.spacedBy(2.dp)
        val paddingValues: PaddingValues = this.paddingValues
        val rowState: GridPostContract.State = state
        val rowDispatch: (GridPostContract.Intent) -> Unit = dispatch

        // A new state object or a new dispatch lambda produces a fresh builder. Otherwise the same
        // builder is reused across recompositions, which keeps the row's content stable.
        val rowContent: LazyListScope.() -> Unit =
            remember<LazyListScope.() -> Unit>(rowState, rowDispatch) {
                {
                    val hashtags: List<DiscoverHashTags> = rowState.hashtags

                    items(hashtags) { tags ->
                        HashTag(tags.name, false) {
                            rowDispatch(GridPostContract.Intent.HashClick(tags.name))
                        }
                    }

                    // placeholders while the hashtag list is empty
                    items(if (rowState.hashtags.isEmpty()) 8 else 0) {
                        // Blank text and an empty click handler make each placeholder inert. With
                        // three real hashtags the count is 0, so only the real chips appear; with
                        // none, eight blank chips appear.
                        HashTag("", false) {}
                    }
                }
            }

        LazyRow(

            modifier = modifier,

            contentPadding = paddingValues,

            horizontalArrangement = horizontal,

            content = rowContent
        )
    }
}
