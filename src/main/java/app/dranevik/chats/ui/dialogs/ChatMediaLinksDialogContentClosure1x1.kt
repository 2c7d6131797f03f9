/*
 * Draws the dialog's top tab bar and keeps the selected tab and the pager in step. A click on
 * either tab calls onTabSelected. That updates the shared tabPage state and scrolls the shared
 * pager to the tab's ordinal. The bar's selected index and its indicator both read tabPage, so
 * they follow every change.
 */
package app.dranevik.chats.ui.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.dranevik.gallery.ui.widgets.HomeTab
import app.dranevik.gallery.ui.widgets.HomeTabIndicator
import app.dranevik.gallery.ui.widgets.TabPage
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * It creates no state of its own, only reads and writes what it is given, so its changes reach
 * every other holder of the same tabPage and pagerState.
 */
internal class ChatMediaLinksDialogContentClosure1x1(
    private val tabPage: MutableState<TabPage>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Selects the tab and moves the pager to its page
        fun onTabSelected(selectedTabPage: TabPage) {
            // scrollToPage suspends, so it must run in a coroutine; tabPage is set first, letting
            // the indicator move before the scroll finishes.
            scope.launch {
                tabPage.value = selectedTabPage
                pagerState.scrollToPage(selectedTabPage.ordinal)
            }
        }

        // The index comes from the enum ordinal, so TabPage order must match tab order. The second
        // tab selects TabPage.Albums, so the links page sits at that ordinal.
        TabRow(
            selectedTabIndex = tabPage.value.ordinal,
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 12.dp)
                .clip(RoundedCornerShape(6.dp)),
            backgroundColor = colorResource(app.dranevik.coreui.R.color.neutral_gray_700),
            indicator = { tabPositions ->
                HomeTabIndicator(
                    tabPositions,
                    tabPage.value,
                    6.dp,
                    colorResource(app.dranevik.coreui.R.color.neutral_gray_500)
                )
            },
            tabs = {
                HomeTab("Media", { onTabSelected(TabPage.Photos) })
                HomeTab("Links", { onTabSelected(TabPage.Albums) })
            }
        )
    }
}
