/*
 * Support contact settings. Both strings are required, so JSON that lacks either key does not
 * decode.
 */
package app.dranevik.whitelabel.appsetup.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportDto(
    @SerialName("receiver_email") val receiverEmail: String,
    @SerialName("default_subject_line") val defaultSubjectLine: String,
)
