/*
 * Serializable body keyed by userId rather than by an account id.
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.Serializable

@Serializable
data class AllAccountRequest(
    val userId: Long,
)
