/*
 * One entry of a post's mentionList: an account id and its handle.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class MentionResponse(
    val accountId: Long,
    val handle: String,
)
