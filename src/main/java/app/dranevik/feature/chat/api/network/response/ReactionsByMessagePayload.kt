/*
 * Serializable wrapper whose single field, list, carries a Pageable of ReactionsByMessage entries.
 */
package app.dranevik.feature.chat.api.network.response

import app.dranevik.network.Pageable
import kotlinx.serialization.Serializable

@Serializable
data class ReactionsByMessagePayload(
    val list: Pageable<ReactionsByMessage>,
) {
    companion object
}
