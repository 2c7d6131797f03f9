/*
 * Keeps composable lambdas for the member row as object fields, so each is built once and reused:
 * a check icon whose AnimatedVisibilityScope receiver means it runs as AnimatedVisibility content,
 * and two previews of MemberComponent.
 */
package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dranevik.compose.theme.DranevikTheme

internal object ComposableSingletonsMemberComponentKt {
  // Check mark shown while a member is selected
  internal val checkIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(imageVector = Icons.Rounded.Check, contentDescription = null, modifier =
        Modifier.background(color = DranevikTheme.colors.primaryColors.active), tint =
        Color.White)
  }

  /**
   * Same arguments as the selected preview except isSelected, so the two previews differ only in
   * selection state.
   */
  internal val unselectedMemberPreview: @Composable () -> Unit = {
    MemberComponent(title = "userName", imageUrl =
        "userName", subtitle = "userName", isSelected = false)
  }

  internal val selectedMemberPreview: @Composable () -> Unit = {
    MemberComponent(title = "userName", imageUrl =
        "userName", subtitle = "userName", isSelected = true)
  }
}
