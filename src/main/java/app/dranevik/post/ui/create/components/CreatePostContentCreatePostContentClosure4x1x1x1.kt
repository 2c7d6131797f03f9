/*
 * Filters edits to the post text. Edits longer than maxChar are dropped, and all others are
 * forwarded together with the mention being typed, or with null.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.ui.text.input.TextFieldValue

import app.dranevik.compose.currentMention

internal class CreatePostContentCreatePostContentClosure4x1x1x1(
    private val maxChar: Int,
    private val textFieldValue: TextFieldValue,
    private val onValueChange: (TextFieldValue, String?) -> Unit,
) : (TextFieldValue) -> Unit {
  override fun invoke(value: TextFieldValue) {
    // With maxChar 5, a 6-character value is ignored, so onValueChange never sees it and the text
    // stays unchanged.
    if (value.text.length <= maxChar) {
      // A mention is looked up only when the caret is a single point and the text really changed,
      // so cursor moves and selections pass null.
      if (value.selection.collapsed && value.text != textFieldValue.text) {
        onValueChange(value, value.currentMention())
      } else {
        onValueChange(value, null)
      }
    }
  }
}
