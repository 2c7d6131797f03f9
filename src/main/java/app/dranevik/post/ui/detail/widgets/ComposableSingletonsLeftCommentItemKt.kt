/*
 * Supplies one empty BoxScope lambda, created once, for use where a layout slot needs no content.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletonsLeftCommentItemKt {
    // Empty content for MessageLayout.
    internal val emptyContent: @Composable BoxScope.() -> Unit = {
    }
}
