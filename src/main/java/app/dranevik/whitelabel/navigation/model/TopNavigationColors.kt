/*
 * Groups the same three String color fields that TopNavigation also declares directly.
 */
package app.dranevik.whitelabel.navigation.model

data class TopNavigationColors(
  val alertColor: String,
  val backgroundColor: String,
  val foregroundColor: String,
)
