/*
 * Holds one page of tags read from the JSON "data" key, with a count and page number.
 */
package app.dranevik.whitelabel.onboarding.api.response.tag

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TagListDto(
    val count: Int,
    @SerialName("data") val tag: List<TagDto>,
    val pageNumber: Int
)
