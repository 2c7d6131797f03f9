package app.dranevik.feature.membership.api.network.request

import kotlinx.serialization.Serializable

/**
 * Lists the app's membership plans; planId 0 asks for all of them.
 */
@Serializable
data class AllMembershipListRequest(
    val appId: Long,
    val planId: Int,
    val accountId: Long
)
