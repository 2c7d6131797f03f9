/*
 * A settings object holding only an optional title.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SettingsTitleDto(
    val title: String? = null,
)
