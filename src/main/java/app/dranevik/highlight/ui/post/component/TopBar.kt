/*
 * Draws a header row with a back-arrow button followed by a one-line title, along with a themed
 * preview. The icon and the title both use the theme's primary alt color. The caller's modifier is
 * applied only to the Row, and the back click goes straight to onBackPressed.
 */
package app.dranevik.highlight.ui.post.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.dranevik.compose.ThemePreview
import app.dranevik.compose.theme.DranevikTheme

@Composable
fun TopBar(
    title: String,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBackPressed) {
            // A null content description gives the icon no spoken label for accessibility
            // services.
            Icon(
                imageVector = Icons.AutoMirrored.Default.ArrowBack,
                contentDescription = null,
                modifier = Modifier.size(38.dp),
                tint = DranevikTheme.colors.primaryColors.alt
            )
        }
        // With maxLines set to 1 and ellipsis overflow, even the preview's two-line sample title
        // is cut to one line ending in an ellipsis.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DranevikTheme.typography.titleLarge,
            color = DranevikTheme.colors.primaryColors.alt
        )
    }
}

@Composable
@ThemePreview
fun TopBarPreview() {
    DranevikTheme {
        // The trailing empty lambda is onBackPressed, so tapping back in the preview does nothing.
        TopBar("Some longer title with 2 lines") { }
    }
}
