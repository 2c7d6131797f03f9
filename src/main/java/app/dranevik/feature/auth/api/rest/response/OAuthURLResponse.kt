/*
 * Holds the OAuth authorization and callback URLs; either may be absent.
 */
package app.dranevik.feature.auth.api.rest.response

import kotlinx.serialization.Serializable

@Serializable
data class OAuthURLResponse(
    val authorizationUrl: String? = null,
    val callBackUrl: String? = null,
)
