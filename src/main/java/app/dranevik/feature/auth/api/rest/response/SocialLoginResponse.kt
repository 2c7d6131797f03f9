/*
 * Shared reply of Google and Facebook login; handle defaults to null when absent.
 */
package app.dranevik.feature.auth.api.rest.response

import kotlinx.serialization.Serializable

@Serializable
data class SocialLoginResponse(
    val token: String,
    val userId: Long,
    val accountId: Long,
    val handle: String? = null,
)
