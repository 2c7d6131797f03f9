package app.dranevik.highlight.ui.category.preview

import androidx.compose.runtime.Composable

import app.dranevik.compose.ThemePreview
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.craetehighlight.R
import app.dranevik.highlight.ui.category.components.HighlightCategoryItem

/**
 * Wrapped in DranevikTheme because the item reads theme values. aspectRatio 0.5f gives a tile twice
 * as tall as wide.
 */
@ThemePreview
@Composable
fun HighlightCategoryItemPreview() {
    DranevikTheme {
        HighlightCategoryItem(
            icon = R.drawable.ads,
            title = "Title",
            highlightBoxColor = "#000000",
            textColor = "#000000",
            alpha = 0.5f,
        )
    }
}
