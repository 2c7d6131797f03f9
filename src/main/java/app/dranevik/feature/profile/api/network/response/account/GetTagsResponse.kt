/*
 * Decodes tag entries from `data` with a `count`; both keys must be present, as no default exists.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetTagsResponse(
    @SerialName("data") val tagsSocketDto: List<TagsSocketDto>,
    @SerialName("count") val count:Int
)
