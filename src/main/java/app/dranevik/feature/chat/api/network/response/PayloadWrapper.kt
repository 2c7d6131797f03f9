/*
 * Serializable envelope whose single payload field carries a response of covariant type T.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class PayloadWrapper<out T>(
    val payload: T,
)
