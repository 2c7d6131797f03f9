/*
 * Keeps fixed composable content in single lambda values that callers can reuse: spacers for lazy
 * rows, a localized label, and a preview of the dialog content.
 */
package app.dranevik.chats.ui.dialogs.reactions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dranevik.coreui.R

// Static composable lambdas shared by the reactions detail dialog.
object ComposableSingletonsReactionsDetailDialogKt {
    /**
     * At 32 dp, twice as wide as the leading and trailing spacers.
     */
    internal val wideSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(32.dp))
    }

    internal val leadingSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * The label text is looked up in the core UI string resources for the current configuration.
     */
    internal val allLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.all))
    }

    /**
     * Same 16 dp width as the leading spacer.
     */
    internal val trailingSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Uses a default State and a dispatch that ignores every action.
     */
    internal val contentPreview: @Composable () -> Unit = {
        ReactionsDetailContent(
            state = State(),
            dispatch = {}
        )
    }
}
