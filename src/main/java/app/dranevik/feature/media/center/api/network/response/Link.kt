/*
 * Decodes a link object from JSON via kotlinx.serialization, mapping snake_case keys onto nullable
 * properties.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key may be absent; missing flags become false, while an explicit JSON null still yields
 * null.
 */
@Serializable
data class Link(
    val url: String? = null,
    @SerialName("is_show_in_app")
    val isShowInApp: Boolean? = false,
    @SerialName("enable_cta_button")
    val enableCtaButton: Boolean? = false,
    @SerialName("enable_cta_title")
    val enableCtaTitle: String? = null,
)
