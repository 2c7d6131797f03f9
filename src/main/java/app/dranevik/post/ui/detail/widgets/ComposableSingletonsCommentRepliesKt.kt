/*
 * Holds fixed composable lambdas for comment reply widgets: one empty box body and row-scoped text
 * labels for the delete, copy and edit actions. Each label looks up its text from string resources
 * and draws it in the primary_blue_700 color. Because they are vals in an object, each lambda is
 * created once and reused across recompositions.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.dranevik.createpost.R

object ComposableSingletonsCommentRepliesKt {
    // Empty content for MessageLayout.
    internal val emptyContent: @Composable BoxScope.() -> Unit = {
    }

    /**
     * Delete label in primary blue; secondDeleteLabel renders the same content.
     */
    internal val deleteLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.delete),
            color = colorResource(id = R.color.primary_blue_700),
        )
    }

    /**
     * Copy label; secondCopyLabel renders the same content.
     */
    internal val copyLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.copy),
            color = colorResource(id = R.color.primary_blue_700),
        )
    }

    /**
     * This is a separate val, so it is a different lambda object from deleteLabel, and a reference
     * comparison between the two does not match.
     */
    internal val secondDeleteLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.delete),
            color = colorResource(id = R.color.primary_blue_700),
        )
    }

    internal val secondCopyLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.copy),
            color = colorResource(id = R.color.primary_blue_700),
        )
    }

    /**
     * Only the edit label has no second copy here. Like the others, it resolves its string during
     * composition, so the text follows the current locale and configuration.
     */
    internal val editLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.edit),
            color = colorResource(id = R.color.primary_blue_700),
        )
    }
}
