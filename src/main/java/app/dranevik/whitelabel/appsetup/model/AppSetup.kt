/*
 * Holds one app's setup: its ids, name, branding, color schemes and support details.
 */
package app.dranevik.whitelabel.appsetup.model

data class AppSetup(
  val version: Long,
  val appId: Long,
  val appName: String,
  val branding: Branding,
  val colors: List<Colors>,
  val support: Support
)
