/*
 * Wraps one email string for serialization, with no format check made here.
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.Serializable

@Serializable
data class EditEmailDto(
    val email: String
)
