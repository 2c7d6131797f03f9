/*
 * Holds the support email recipient and its default subject line.
 */
package app.dranevik.whitelabel.appsetup.model

data class Support(
  val receiverEmail: String,
  val defaultSubjectLine: String
)
