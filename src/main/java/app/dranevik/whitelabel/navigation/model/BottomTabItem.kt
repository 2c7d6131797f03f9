/*
 * Describes one bottom tab: a tag, a title, a state-list drawable and a nullable router.
 */
package app.dranevik.whitelabel.navigation.model

import android.graphics.drawable.StateListDrawable
import app.dranevik.core.whitelabel.router.BottomNavRouter

data class BottomTabItem(
  val tag: String,
  val title: String,
  val drawable: StateListDrawable,
  val router: BottomNavRouter?
)
