/*
 * Wraps a list of decoded suggested accounts; count is read from the payload as sent and is never
 * checked against data's size.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedUsersDto(
    val count: Int,
    val data: List<SuggestedAccountDto>,
)
