/*
 * Serializable request body with a token and device, plus optional account-link fields that
 * default to null.
 */
package app.dranevik.feature.auth.api.rest.request

import kotlinx.serialization.Serializable

@Serializable
data class GoogleLoginRequest(
    val token: String,
    val device: String,
    val linkedAccountId: Long? = null,
    val type: LinkAccountType? = null,
)
