/*
 * Decodes one JSON page of tags; the "data" array is read into tag.
 */
package app.dranevik.whitelabel.onboarding.api.response.tag

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Tags(

    @SerialName("count") val count: Int,
    @SerialName("data") val tag: List<TagDto>,
    @SerialName("pageNumber") val pageNumber: Int
)
