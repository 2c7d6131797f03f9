/*
 * Decodes a mentioned account's ID and handle, read from camelCase JSON keys.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class Mention(
	val accountId: Long,
	val handle: String,
)
