/*
 * Generic serializable envelope whose single payload field carries the typed response body.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class PayloadWrapper<T>(
    val payload: T,
)
