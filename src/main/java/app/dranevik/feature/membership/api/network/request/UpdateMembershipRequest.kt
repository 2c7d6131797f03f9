/*
 * Bundles account, app, plan, device and purchase details into one serializable payload.
 */
package app.dranevik.feature.membership.api.network.request

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, and default Json settings omit fields left at their default from
 * the encoded output.
 */
@Serializable
data class UpdateMembershipRequest(
    val accountId: Long? = null,
    val appId: Long? = null,
    val planId: Int? = null,
    val subscriptionId: String? = null,
    val deviceId: String? = null,
    val transactionId: String? = null,
    val subscriptionStatus: String? = null,
    val purchaseTime: String? = null,
    val purchaseToken: String? = null,
    val packageName: String? = null,
)
