/*
 * Draws the home screen's tab row as a stateless control. The caller owns the selected TabPage and
 * receives taps through onTabSelected. The highlight is a translucent rounded box that is
 * positioned by the selected page's ordinal.
 */
package app.dranevik.gallery.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The gallery's two pages, in pager order. */
enum class TabPage { Photos, Albums }

@Composable
fun HomeTabBar(
    backgroundColor: Color,
    tabPage: TabPage,
    selectedColor: Color,
    paddingButton: Dp,
    modifier: Modifier = Modifier,
    onTabSelected: (TabPage) -> Unit,
) {
    // selectedTabIndex and the indicator both index by tabPage.ordinal, so the tabs below must
    // stay in the enum's order.
    TabRow(
        selectedTabIndex = tabPage.ordinal,
        modifier = modifier,
        backgroundColor = backgroundColor,
        indicator = { tabPositions -> HomeTabIndicator(tabPositions, tabPage, paddingButton, selectedColor) },
    ) {
        // A tap only reports the page; the row changes only when the caller recomposes it with a
        // new tabPage.
        HomeTab("Photos", { onTabSelected(TabPage.Photos) })
        HomeTab("Albums", { onTabSelected(TabPage.Albums) })
    }
}

@Composable
fun HomeTab(title: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Every tab passes selected = false, so no tab draws its own selected styling and the
    // indicator alone marks the choice.
    Tab(selected = false, onClick = onClick, modifier = modifier, text = { Text(title) })
}

@Composable
fun HomeTabIndicator(tabPositions: List<TabPosition>, tabPage: TabPage, padding: Dp, color: Color) {
    // padding both insets the box and sets its corner radius; for example, 4.dp gives a box 4dp
    // inside each edge of the tab with 4dp corners.
    Box(
        Modifier
            .tabIndicatorOffset(tabPositions[tabPage.ordinal])
            .fillMaxSize()
            .padding(padding)
            .clip(RoundedCornerShape(padding))
            .background(color.copy(alpha = 0.5f)) // drawn over the tab: its word shows through
            .wrapContentSize()
    )
}
