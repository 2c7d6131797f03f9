/*
 * Holds reusable composable lambdas for the post-delete confirmation dialog: a white cancel label,
 * a white delete label for row-based buttons, and a confirmation content.
 */
package app.dranevik.activity.wall.dialogs.post.delete

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.dranevik.activity.wall.dialogs.R

@Suppress("ktlint:standard:property-naming")
object ComposableSingletons {
	object PostDeleteConfirmDialogKt {
		/**
		 * Declared as a lambda with RowScope as its receiver, so it can be passed as a row-shaped
		 * button content slot.
		 */
		internal val cancelLabel: @Composable RowScope.() -> Unit = {
			Text(
				text = stringResource(R.string.cancel),
				color = Color.White,
			)
		}

		internal val deleteLabel: @Composable RowScope.() -> Unit = {
			Text(
				text = stringResource(R.string.delete),
				color = Color.White,
			)
		}

		// Confirmation content with no-op actions
		internal val deleteConfirmContent: @Composable () -> Unit = {
			PostDeleteConfirmContent(onDeleteClick = { }, onDismissClick = { })
		}
	}
}
