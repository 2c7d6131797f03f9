/*
 * Holds one subscription record decoded from a JSON response by kotlinx.serialization, mapping the
 * payload's snake_case keys onto Kotlin properties.
 */
package app.dranevik.feature.membership.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a missing or null key decodes to null rather
 * than failing. Status and timestamps stay raw strings with no parsing here.
 */
@Serializable
data class Subscription(
    val id: Int? = null,
    @SerialName("account_id") val accountId: Int? = null,
    @SerialName("app_id") val appId: Int? = null,
    @SerialName("plan_id") val planId: Int? = null,
    @SerialName("product_id") val productId: String? = null,
    @SerialName("device_id") val deviceId: String? = null,
    @SerialName("transaction_id") val transactionId: String? = null,
    @SerialName("subscription_status") val subscriptionStatus: String? = null,
    @SerialName("purchase_time") val purchaseTime: String? = null,
    @SerialName("purchase_token") val purchaseToken: String? = null,
    @SerialName("package_name") val packageName: String? = null,
    @SerialName("created_on") val createdOn: String? = null,
    @SerialName("updated_on") val updatedOn: String? = null
)
