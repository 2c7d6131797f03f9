/*
 * Serializable request body carrying only the id of the account being reported.
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.Serializable

@Serializable
data class ReportAccountRequest(
    val accountId: Long,
)
