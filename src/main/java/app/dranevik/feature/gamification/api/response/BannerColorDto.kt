/*
 * Two optional colour strings named for bottom-left and top-right.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BannerColorDto(
    val bottomLeft: String? = null,
    val topRight: String? = null,
)
