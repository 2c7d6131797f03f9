package app.dranevik.gallery.ui.widgets

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * One tab of a tab row: its title, and a click that selects its page.
 */
@Composable
fun HomeTab(title: String, onClick: () -> Unit) {
    Tab(selected = false, onClick = onClick, text = { Text(text = title) })
}

/**
 * A rounded highlight behind the tab of the selected page, sliding to it when the page changes.
 */
@Composable
fun HomeTabIndicator(tabPositions: List<TabPosition>, tabPage: TabPage, cornerRadius: Dp, color: Color) {
    val position = tabPositions[tabPage.ordinal]
    val left by animateDpAsState(targetValue = position.left, label = "tabLeft")
    val width by animateDpAsState(targetValue = position.width, label = "tabWidth")
    Box(
        Modifier
            .fillMaxSize()
            .wrapContentSize(align = Alignment.BottomStart)
            .offset(x = left)
            .width(width)
            .fillMaxHeight()
            .background(color, RoundedCornerShape(cornerRadius))
    )
}
