package app.dranevik.route

import kotlinx.serialization.Serializable

/**
 * Backend answer for a shared link: what the link points at.
 */
@Serializable
data class DeeplinkData(
    val payload: Payload
)
