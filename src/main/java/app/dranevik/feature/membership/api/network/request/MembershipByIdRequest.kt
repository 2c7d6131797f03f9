/*
 * Serialized body that asks for one membership plan by planId within an app and account.
 */
package app.dranevik.feature.membership.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class MembershipByIdRequest(
    val appId: Long,
    val planId: Int,
    val accountId: Long
)
