/*
 * Describes one tag for kotlinx.serialization, writing the Kotlin properties under the JSON keys
 * tagTitle, tagId, tagType and status.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TagInfo(
    @SerialName("tagTitle")
    val title : String,
    @SerialName("tagId")
    val id : Long,
    @SerialName("tagType")
    val type : String,
    @SerialName("status")
    val state : TagStatus
)
