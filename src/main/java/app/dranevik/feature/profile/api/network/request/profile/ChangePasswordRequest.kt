/*
 * Serializable body carrying old and new password together with the account email.
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String,
    val email: String,
)
