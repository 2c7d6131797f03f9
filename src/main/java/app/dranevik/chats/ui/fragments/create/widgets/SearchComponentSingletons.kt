/*
 * Holds the search and mic icons for the search widget as shared composable lambdas, built once
 * with the object.
 */
package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsSearchComponentKt {
  /**
   * Both icons pass the same tint value and a null content description, so accessibility services
   * treat them as decorative.
   */
  internal val searchIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Search, contentDescription = null, tint =
        Color(4282137667))
  }

  internal val micIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Mic, contentDescription = null, tint =
        Color(4282137667))
  }
}
