/*
 * Wraps a single account id in a payload kotlinx serialization can encode.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

@Serializable
data class GetTagsRequest(
    val accountId: Long
)
