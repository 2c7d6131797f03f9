/*
 * Decodes the result of a user report; both ids are required and non-null.
 */
package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.Serializable

@Serializable
data class ReportUserResponse(
    val id: Long,
    val accountId: Long
)
