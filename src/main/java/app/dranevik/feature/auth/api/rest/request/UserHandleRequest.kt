package app.dranevik.feature.auth.api.rest.request

import kotlinx.serialization.Serializable

/** type names what is checked ("handle"); handle is the value. */
@Serializable
data class UserHandleRequest(
    val type: String,
    val handle: String,
)
