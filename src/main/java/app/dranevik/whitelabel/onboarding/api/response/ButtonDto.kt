/*
 * Deserializes one button's JSON object, which holds a title and several link fields, each bound
 * to a snake_case key through @SerialName.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default, so kotlinx.serialization throws while
 * decoding if any key is missing or null.
 */
@Serializable
data class ButtonDto (
    @SerialName("link_to_external")
    val linkToExternal: String,
    @SerialName("link_to_feature")
    val linkToFeature: String,
    @SerialName("link_to_group_of_highlights")
    val linkToGroupOfHighlights: String,
    @SerialName("link_to_platform_action")
    val linkToPlatformAction: String,
    @SerialName("link_to_single_highlight")
    val linkToSingleHighlight: String,
    @SerialName("openlink")
    val openLink: String,
    @SerialName("title")
    val title: String
)
