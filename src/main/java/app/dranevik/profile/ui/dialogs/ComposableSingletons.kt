/*
 * Holds one composable lambda that renders HighlightOptionComponent, clipped to the theme's
 * bottom-sheet shape on a white background, with delete and edit callbacks that do nothing.
 */
package app.dranevik.profile.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.dranevik.compose.theme.DranevikTheme

internal object ComposableSingletons {
    val highlightOptionPreview: @Composable () -> Unit = {
        HighlightOptionComponent(
            modifier = Modifier.clip(DranevikTheme.shapes.bottomSheet).background(Color.White),
            onDeleteClick = {},
            onEditClick = {},
        )
    }
}
