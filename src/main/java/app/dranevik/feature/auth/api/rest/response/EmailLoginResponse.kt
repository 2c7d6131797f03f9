/*
 * Serializable email login result; handle is nullable, unlike the other three fields.
 */
package app.dranevik.feature.auth.api.rest.response

import kotlinx.serialization.Serializable

@Serializable
data class EmailLoginResponse(
    val token: String,
    val accountId: Long,
    val userId: Long,
    val handle: String?,
)
