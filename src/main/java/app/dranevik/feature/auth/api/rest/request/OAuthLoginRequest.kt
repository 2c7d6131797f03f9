/*
 * Serializable request body that holds only a single code string.
 */
package app.dranevik.feature.auth.api.rest.request

import kotlinx.serialization.Serializable

@Serializable
data class OAuthLoginRequest(
    val code: String,
)
