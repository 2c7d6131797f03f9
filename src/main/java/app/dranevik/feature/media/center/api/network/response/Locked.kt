/*
 * Locking state for content: a flag, an operation, and lists of locked and unlocked entries, each
 * with a default.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class Locked(
    val isLocked: Boolean? = false,
    val locked: List<String>? = emptyList(),
    val operation: String? = null,
    val unlocked: List<String>? = emptyList()
)
