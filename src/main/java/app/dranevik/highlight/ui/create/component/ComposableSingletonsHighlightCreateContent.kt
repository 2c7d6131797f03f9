/*
 * Holds one composable lambda that renders HighlightCreateContent with a sample state and an empty
 * callback. The state has no highlight, no selected category and a fixed name.
 */
package app.dranevik.highlight.ui.create.component

import androidx.compose.runtime.Composable

import app.dranevik.highlight.ui.create.HighlightCreateContract

internal object ComposableSingletonsHighlightCreateContent {
    internal val `lambda-1`: @Composable () -> Unit = {
        HighlightCreateContent(
            HighlightCreateContract.State(
                highlight = null,
                highlightName = "Highlight Name",
                selectedCategory = null,
            ),
            { },
        )
    }
}
