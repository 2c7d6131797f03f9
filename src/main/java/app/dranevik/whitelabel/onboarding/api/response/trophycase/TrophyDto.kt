/*
 * Carries one decoded trophy response wrapped around its case data.
 */
package app.dranevik.whitelabel.onboarding.api.response.trophycase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tropyCase must be a non-null object, while setting_name and version accept null.
 */
@Serializable
data class TrophyDto(
    @SerialName("setting_name") val settingName: String?,
    @SerialName("tropyCase") val tropyCaseDto: TropyCaseDto,
    @SerialName("version") val version: Int?
)
