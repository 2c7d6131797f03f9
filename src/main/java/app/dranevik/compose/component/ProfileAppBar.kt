/*
 * Renders a profile header bar with a fixed-size back button, a 16dp gap, then the user's name
 * stacked above their handle. The caller owns navigation: the bar keeps no state and only forwards
 * the back tap through onNavigationIconClick. Colors come from two sources. The theme supplies the
 * default background and the name color, while the handle color is read from an Android color
 * resource.
 */
package app.dranevik.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dranevik.compose.R
import app.dranevik.compose.theme.DranevikTheme

/**
 * Top app bar showing a back arrow followed by a two-line name and handle block. The default
 * background is read from DranevikTheme at composition, so callers inside the theme get the primary
 * background unless they pass a color.
 */
@Composable
fun ProfileAppBar(
    userName: String,
    handle: String,
    onNavigationIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = DranevikTheme.colors.primaryColors.background
) {
    // The content lambda lays its children out in a row, so the button, spacer and text column
    // appear left to right in that order; the button is fixed at 28dp square.
    TopAppBar(
        modifier = modifier,
        backgroundColor = backgroundColor,
        content = {
            IconButton(
                modifier = Modifier.size(28.dp),
                onClick = onNavigationIconClick,
                content = {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            )
            Spacer(Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name is kept to one line and ellipsized at the end, so a long name is cut
                // off instead of wrapping and pushing the handle down; its color always comes from
                // the theme, whatever backgroundColor is passed.
                Text(
                    text = userName,
                    modifier = Modifier
                        .padding(0.dp)
                        .wrapContentHeight(),
                    color = DranevikTheme.colors.primaryColors.alt,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    maxLines = 1
                )
                // The handle follows the same one-line ellipsis rule at a smaller 14sp size; its
                // gray comes from resources rather than DranevikTheme, so it does not follow theme
                // color changes.
                Text(
                    text = handle,
                    modifier = Modifier
                        .padding(0.dp)
                        .wrapContentHeight(),
                    color = colorResource(R.color.neutral_gray_500),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp
                    )
                )
            }
        }
    )
}
