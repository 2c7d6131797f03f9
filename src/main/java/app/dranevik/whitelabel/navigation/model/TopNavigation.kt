/*
 * Holds top navigation settings as three String colors plus its item list.
 */
package app.dranevik.whitelabel.navigation.model

data class TopNavigation(
  val alertColor: String,
  val backgroundColor: String,
  val foregroundColor: String,
  val itemList: List<TopNavigationItem>
)
