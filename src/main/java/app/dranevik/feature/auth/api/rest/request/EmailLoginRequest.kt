/*
 * Serializable login body of three strings, each keyed by its property name.
 */
package app.dranevik.feature.auth.api.rest.request

import kotlinx.serialization.Serializable

@Serializable
data class EmailLoginRequest(
    val emailId: String,
    val password: String,
    val device: String
)
