/*
 * Shows one HighlightDto as a HighlightGroupItem tile that is never custom, with a ripple click
 * that calls onHighlightClick. The tile's own onPressed does nothing, so only the modifier's click
 * reacts.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.dranevik.compose.rippleClickable
import app.dranevik.feature.highlight.api.network.response.HighlightDto

/** The highlight chosen for the post, as one tile of the highlight row; a tap calls onHighlightClick. */
@Composable
fun HighlightComponent(
    highlight: HighlightDto,
    modifier: Modifier = Modifier,
    onHighlightClick: () -> Unit,
) {
    HighlightGroupItem(
        imageModel = highlight.icon,
        id = highlight.highlightId,
        title = highlight.title,
        isCustom = false,
        modifier = modifier.rippleClickable(onClick = onHighlightClick),
        onPressed = {},
    )
}
