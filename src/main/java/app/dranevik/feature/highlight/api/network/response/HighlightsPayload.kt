/*
 * Both fields are required, so decoding fails if either is missing. They match the highlights and
 * groupInfo columns of HighlightsEntity.
 */
package app.dranevik.feature.highlight.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
/**
 * The highlights of one group (category) and the group's own look.
 */
data class HighlightsPayload(
    @SerialName("highlights") val highlights: List<HighlightsInfoDto>,
    @SerialName("groupInfo") val groupInfo: HighlightGroupDto,
)
