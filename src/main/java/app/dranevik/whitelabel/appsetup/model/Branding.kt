/*
 * Holds the references to the app logo, favicon and mobile logo as plain strings.
 */
package app.dranevik.whitelabel.appsetup.model

data class Branding(
  val appLogo: String,
  val favIcon: String,
  val mobileAppLogo: String
)
