/*
 * Describes one action dashboard button for kotlinx.serialization: a title, enabled flags, an icon
 * image URL, a BottomNavRouter destination and optional targeting rules that list uids and groups
 * to show the button to or hide it from.
 */
package app.dranevik.whitelabel.actiondashboard.api.dto

import app.dranevik.core.whitelabel.router.BottomNavRouter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When key, is_enabled or isEnabledForGuests is absent, it decodes to null, false or null.
 */
@Serializable
data class ActionDashboardButtonDto(
    val key: String? = null,           // 버튼 별 고유 ID
    val title: String,
    @SerialName("is_enabled")
    val isEnabled: Boolean = false,
    @SerialName("isEnabledForGuests")
    val enabledForGuest: Boolean? = null,
    @SerialName("icon")
    val iconDto: IconDto,
    val router: BottomNavRouter,
    val targeting: Targeting?,
) {
    /**
     * The icon arrives as a nested object holding only image_url.
     */
    @Serializable
    data class IconDto(
        @SerialName("image_url")
        val imageUrl: String
    )

    @Serializable
    data class Targeting(
        val visibility: Visibility?,
        val enabled: Boolean?,
        val showGroup: Boolean?,
    )

    /**
     * Fields without SerialName, such as is_show_to and hideFromGroup, are read under their own
     * property names.
     */
    @Serializable
    data class Visibility(
        val is_show_to: Boolean?,          // 타겟된 target들만 보여줌
        @SerialName("show_to")
        val showTo: List<String>?,         // 보여줄 타겟들의 uid
        @SerialName("hide_from")
        val hideFrom: List<String>?,        // 보여주지 않을 타겟들의 uid
        val hideFromGroup: List<String>?, // 보여주지 않을 group들의 uid
        val showToGroup: List<String>?      // 보여줄 group들의 uid
    )
}
