/*
 * Serializable chat permissions for admins, users and ads, plus the people limit nested under
 * limit_of_people; all four are required.
 */
package app.dranevik.whitelabel.onboarding.api.response.chatsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatSettingDto(
    @SerialName("allow_admin") val allowAdmin: Boolean,
    @SerialName("allow_user") val allowUser: Boolean,
    @SerialName("allow_ads") val allowAds: Boolean,
    @SerialName("limit_of_people") val limitOfPeopleDto: LimitOfPeopleDto
)
