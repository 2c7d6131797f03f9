package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reactions a message now has, pushed live after someone reacts to it.
 */
@Serializable
data class ChatReactionData(
    @SerialName("reaction_data") val reactionData: List<ReactionData> = emptyList()
)
