/*
 * Renders the floating actions component for the IDE preview, inside the app theme, using the
 * plain Fab state and default highlight settings.
 */
package app.dranevik.post.ui.create.components.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.post.ui.create.CreatePostContract
import app.dranevik.post.ui.create.components.FloatingActions
import app.dranevik.whitelabel.onboarding.model.HighlightSettings

@Preview
@Composable
fun FloatingActionsPreview() {
    DranevikTheme {
        // Every click callback is an empty lambda, so the preview shows only the layout and taps
        // do nothing.
        FloatingActions(
            fabState = CreatePostContract.FabState.Fab,
            highlightSettings = HighlightSettings(),
            fabClick = {},
            clearFabClick = {},
            deleteActionClick = {},
            newHighlightClick = {},
            highlightItemClick = {},
            mentionClick = {},
        )
    }
}
