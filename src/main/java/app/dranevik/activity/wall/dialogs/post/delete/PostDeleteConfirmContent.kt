/*
 * Lays out a delete confirmation as a title above a row of two equal buttons. The composable only
 * reports clicks through its two callbacks. Closing the dialog and deleting the post are left to
 * the caller that hosts it.
 */
package app.dranevik.activity.wall.dialogs.post.delete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dranevik.activity.wall.dialogs.R
import app.dranevik.compose.theme.DranevikTheme

/**
 * Asks to confirm deleting a post: cancel on the left, delete on the right.
 */
@Composable
internal fun PostDeleteConfirmContent(
    modifier: Modifier = Modifier,
    onDeleteClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // The caller's modifier is applied first and then stretched to full width, with 16 dp between
    // the title and the button row.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(text = stringResource(R.string.delete_post_title), style = DranevikTheme.typography.titleSmall)
        // Both buttons use weight(1f), so each takes half of the row after the 12 dp gap.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.fillMaxWidth()) {
            Button(
                onClick = onDismissClick,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Gray),
                content = ComposableSingletons.PostDeleteConfirmDialogKt.cancelLabel,
            )
            // The red button calls only onDeleteClick, not onDismissClick, so the caller decides
            // whether a delete also closes the dialog.
            Button(
                onClick = onDeleteClick,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Red),
                content = ComposableSingletons.PostDeleteConfirmDialogKt.deleteLabel,
            )
        }
    }
}
