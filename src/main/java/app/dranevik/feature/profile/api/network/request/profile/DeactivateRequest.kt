/*
 * Wraps one account id for serialization under the field name accountId.
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.Serializable

@Serializable
data class DeactivateRequest(
    val accountId: Long,
)
