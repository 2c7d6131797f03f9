/*
 * Holds a site's title, description and image, each possibly absent.
 */
package app.dranevik.feature.chat.usecase

data class SiteInfo(
    val title: String?,
    val description: String?,
    val image: String?,
)
