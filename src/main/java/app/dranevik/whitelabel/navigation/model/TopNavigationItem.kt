/*
 * Describes one top navigation entry, with String icons for the active and inactive states, a
 * non-null router and a guest-access flag.
 */
package app.dranevik.whitelabel.navigation.model

import app.dranevik.core.whitelabel.router.BottomNavRouter

data class TopNavigationItem(
  val key: String,
  val title: String,
  val isActive: Boolean,
  val activeIcon: String,
  val inactiveIcon: String,
  val router: BottomNavRouter,
  val isEnabledForGuests: Boolean
)
