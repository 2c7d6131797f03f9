/*
 * Models the membership-by-id response body for kotlinx.serialization as three optional JSON
 * sections.
 */
package app.dranevik.feature.membership.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to a default-built section rather than null.
 */
@Serializable
data class GetMembershipByIdPayload(
    @SerialName("planDetails")
    val planDetails: PlanDetails? = PlanDetails(),
    @SerialName("planDesign")
    val planDesign: PlanDesign? = PlanDesign(),
    @SerialName("subscription")
    val subscription: Subscription? = Subscription()
)
