/*
 * Users who reacted to a comment; a missing userList key decodes as an empty list.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostCommentReactionPayloadUser(
    @SerialName("userList") val userList: List<UserList> = emptyList(),
)
