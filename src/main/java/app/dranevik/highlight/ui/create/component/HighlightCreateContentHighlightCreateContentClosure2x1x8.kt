/*
 * Renders the inside of a RowScope button from a captured State object, choosing between a
 * localized label and a white spinner.
 */
package app.dranevik.highlight.ui.create.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.dranevik.craetehighlight.R
import app.dranevik.highlight.ui.create.HighlightCreateContract

/**
 * Button content: shows the create/edit label, or a progress indicator while loading.
 */
internal class HighlightCreateContentHighlightCreateContentClosure2x1x8(
    private val state: HighlightCreateContract.State,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // isLoading takes priority over highlight: while loading, the spinner replaces the label
        // in both create and edit cases.
        if (!state.isLoading) {
            // A null highlight means creation, so the create string is shown; a non-null one
            // selects the edit string.
            val text = if (state.highlight == null) {
                stringResource(R.string.highlight_create_button)
            } else {
                stringResource(R.string.highlight_edit)
            }
            Text(text = text)
        } else {
            // Fixed 40dp height plus aspectRatio(1f) makes the indicator a 40 by 40 dp square.
            CircularProgressIndicator(
                modifier = Modifier
                    .height(40.dp)
                    .aspectRatio(1f),
                color = Color.White,
            )
        }
    }
}
