/*
 * Holds one color scheme: its mode and its primary, secondary and highlight colors, all as
 * strings.
 */
package app.dranevik.whitelabel.appsetup.model

data class Colors(
  val primaryColor: String,
  val secondaryColor: String,
  val mode: String,
  val highlightColor: String
)
