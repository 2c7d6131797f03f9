/*
 * Holds bottom bar background and badge colors as Int values.
 */
package app.dranevik.whitelabel.navigation.model

data class BottomTabColors(
  val backgroundColor: Int,
  val badgeColor: Int
)
