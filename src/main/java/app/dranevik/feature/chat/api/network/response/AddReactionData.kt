/*
 * Decodes a list of ReactionData together with a count read from the snake_case JSON key
 * reactions_count.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddReactionData(
    val data: List<ReactionData>,
    @SerialName("reactions_count")
    val reactionsCount: Int
)
