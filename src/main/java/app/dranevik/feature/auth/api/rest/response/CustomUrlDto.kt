/*
 * Pairs an access token with a client id; both must be present to decode.
 */
package app.dranevik.feature.auth.api.rest.response

import kotlinx.serialization.Serializable

@Serializable
data class CustomUrlDto(
    val accessToken: String,
    val clientId: String,
)
