/*
 * Serializable email sign-up result, carrying no handle, unlike the login response.
 */
package app.dranevik.feature.auth.api.rest.response

import kotlinx.serialization.Serializable

@Serializable
data class EmailSignUpDto(
    val token: String,
    val userId: Long,
    val accountId: Long,
)
