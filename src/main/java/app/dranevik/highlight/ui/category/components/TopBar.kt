/*
 * Draws a top bar with a close icon at the start edge and a centered title; both take their color
 * from the same textColor string through CommonClass.getColor, and tapping the icon calls
 * onBackPressed.
 */
package app.dranevik.highlight.ui.category.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.post.component.CommonClass

@Composable
fun TopBar(
    title: String,
    onBackPressed: () -> Unit,
    textColor: String,
    modifier: Modifier = Modifier,
) {
    // A Box overlaps its children instead of laying them in a row, so the title centers on the
    // full bar width whatever the icon's size.
    Box(modifier = modifier) {
        IconButton(
            onClick = onBackPressed,
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            Icon(
                imageVector = Icons.Default.Close, // 一直使用内置的close
                contentDescription = "navigationIcon",
                tint = CommonClass.getColor(textColor)
            )
        }
        // Declared after the IconButton, so the title draws above it where they overlap.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = CommonClass.getColor(textColor),
            style = DranevikTheme.typography.titleLarge,
        )
    }
}
