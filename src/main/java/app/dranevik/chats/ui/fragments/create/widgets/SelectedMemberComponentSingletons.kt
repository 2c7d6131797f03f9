/*
 * Provides preview lambdas for SelectedMemberComponent, each with 4.dp padding and an empty lambda
 * as its third argument.
 */
package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSelectedMemberComponentKt {
  internal val memberPreview: @Composable () -> Unit = {
    SelectedMemberComponent(title = "userName", imageUrl = "userName", {
    }, modifier = Modifier.padding(all =
        4.dp))
  }

  /**
   * Uses a longer title than the other preview to show how the component lays out a long name.
   */
  internal val longNameMemberPreview: @Composable () -> Unit = {
    SelectedMemberComponent(title = "userName1212121212121212", imageUrl = "userName", {
    }, modifier = Modifier.padding(all =
        4.dp))
  }
}
