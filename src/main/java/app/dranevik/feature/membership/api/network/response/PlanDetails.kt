/*
 * Holds one membership plan decoded from a network response with kotlinx.serialization; every
 * field is nullable and defaults to null, so keys missing from the JSON decode as null instead of
 * failing.
 */
package app.dranevik.feature.membership.api.network.response

import kotlinx.serialization.Serializable

/**
 * price and token are Booleans, while costOfPlan and totalTokens carry the amounts.
 */
@Serializable
data class PlanDetails(
    val planId: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val planType: String? = null,
    val planLength: String? = null,
    val paymentFrequency: String? = null,
    val enableFreeTrail: Boolean? = null,
    val freeTrailDays: String? = null,
    val price: Boolean? = null,
    val costOfPlan: Double? = null,
    val token: Boolean? = null,
    val totalTokens: Int? = null,
    val planLimit: String? = null,
    val maxLimit: String? = null,
    val planPolicies: String? = null,
    val status: String? = null,
)
