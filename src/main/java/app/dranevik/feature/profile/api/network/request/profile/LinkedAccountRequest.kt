/*
 * Serializable payload whose only field is an account id, encoded with kotlinx.serialization.
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.Serializable

@Serializable
data class LinkedAccountRequest(
    val accountId: Long,
)
