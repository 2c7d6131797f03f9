/*
 * Builds the screen's top app bar, with a back icon button in the navigation slot and a title
 * styled from the app theme.
 */
package app.dranevik.highlight.ui.create.component

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.dranevik.compose.theme.LocalTypography
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.craetehighlight.R

@Composable
fun HighLightTopBar(
    title: String,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes from DranevikTheme content colors; the caller's modifier applies to the
    // whole bar, not to the icon or title.
    TopAppBar(
        backgroundColor = DranevikTheme.colors.contentColors.normal,
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onBackPressed,
            ) {
                // The back icon takes its content description from a string resource so
                // accessibility services can announce it; taps call onBackPressed directly.
                Icon(
                    painter = painterResource(id = R.drawable.highlight_top_bar_back),
                    contentDescription = stringResource(id = R.string.highlight_top_bar_back),
                )
            }
        },
        title = {
            Text(
                text = title,
                style = LocalTypography.current.titleMedium,
            )
        },
    )
}
