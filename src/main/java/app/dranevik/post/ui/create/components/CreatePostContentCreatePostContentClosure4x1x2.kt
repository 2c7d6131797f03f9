/*
 * Builds the decoration box for the post text field. When the captured text is empty, it draws the
 * hint string start-aligned in the enclosing column, using the large body style in the inactive
 * border colour. It then always composes the field's own inner content.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import app.dranevik.compose.theme.DranevikTheme

internal class CreatePostContentCreatePostContentClosure4x1x2(
    private val textFieldValue: TextFieldValue,
    private val columnScope: ColumnScope,
) : @Composable (@Composable () -> Unit) -> Unit {
  @Composable
  override fun invoke(decorationBox: @Composable () -> Unit) {
    // Hint shown while the post text is empty
    if (textFieldValue.text.isEmpty()) {
      Text(
          stringResource(id = app.dranevik.createpost.R.string.hint_post),
          modifier = with(columnScope) { Modifier.align(Alignment.Start) },
          style = DranevikTheme.typography.bodyLarge.copy(color = DranevikTheme.colors.borderColors.inactive))
    }
    // This runs on every call, hint or not; without it the editable text area itself would never
    // be composed.
    decorationBox()
  }
}
