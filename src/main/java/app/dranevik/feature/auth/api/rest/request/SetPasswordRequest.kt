/*
 * Request body whose single field is the password to set.
 */
package app.dranevik.feature.auth.api.rest.request

import kotlinx.serialization.Serializable

@Serializable
data class SetPasswordRequest(
    val password: String,
)
