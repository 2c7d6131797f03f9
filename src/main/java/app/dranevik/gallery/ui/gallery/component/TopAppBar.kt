/*
 * Draws a black top app bar whose title is the HomeTabBar tab switcher, with a back arrow on the
 * left and an add icon on the right. It keeps no state of its own: the caller passes the selected
 * tab in, and taps on a tab, the back arrow or the add button go straight out through the matching
 * callbacks.
 */
package app.dranevik.gallery.ui.gallery.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import app.dranevik.coreui.R
import app.dranevik.gallery.ui.widgets.HomeTabBar
import app.dranevik.gallery.ui.widgets.TabPage

/**
 * A tab tap only calls onTabSelected, so the highlighted tab changes only after the caller passes
 * the new tabPage back in.
 */
@Composable
fun TopBarComponent(
    tabPage: TabPage,
    onBackPressed: () -> Unit,
    onAddPressed: () -> Unit,
    onTabSelected: (TabPage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the outer TopAppBar, while the tab bar starts from a fresh
    // Modifier. Padding comes before clip, so the 6 dp rounded corners are cut on the inner,
    // padded area.
    TopAppBar(
        title = {
            HomeTabBar(
                backgroundColor = colorResource(id = R.color.neutral_gray_700),
                tabPage = tabPage,
                selectedColor = colorResource(id = R.color.neutral_gray_500),
                paddingButton = 6.dp,
                modifier = Modifier
                    .padding(horizontal = 32.dp, vertical = 12.dp)
                    .clip(RoundedCornerShape(6.dp)),
                onTabSelected = onTabSelected,
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            TextButton(onClick = onAddPressed) {
                // The add action is only shown on the photos tab
                AnimatedVisibility(
                    visible = tabPage == TabPage.Photos,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // When tabPage switches to or from Photos, the icon fades in or out instead of
                    // appearing or vanishing at once.
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
            }
        },
        backgroundColor = Color.Black,
    )
}
