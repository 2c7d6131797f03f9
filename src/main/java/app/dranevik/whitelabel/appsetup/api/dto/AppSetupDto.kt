/*
 * Defines the serializable app setup payload, mapping snake_case serialized keys onto camelCase
 * properties.
 */
package app.dranevik.whitelabel.appsetup.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key must be present when decoding.
 */
@Serializable
data class AppSetupDto(
    val version: Long,
    @SerialName("app_id") val appId: Long,
    @SerialName("app_name") val appName: String,
    @SerialName("branding") val brandingDto: BrandingDto,
    @SerialName("colors") val colorsDto: List<ColorsDto>,
    @SerialName("support_email") val supportDto: SupportDto,
)
