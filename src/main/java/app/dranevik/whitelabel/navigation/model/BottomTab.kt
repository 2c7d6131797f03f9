/*
 * Bundles the bottom bar colors, an icon ColorStateList and the tab items.
 */
package app.dranevik.whitelabel.navigation.model

import android.content.res.ColorStateList

data class BottomTab(
  val tabColors: BottomTabColors,
  val iconColor: ColorStateList,
  val items: List<BottomTabItem>
)
