/*
 * Holds one suggested account decoded with kotlinx.serialization; when the payload omits image, it
 * decodes to an empty string rather than null.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedAccountDto(
    val accountId: Long,
    val handle: String,
    val userName: String,
    val image: String? = "",
)
