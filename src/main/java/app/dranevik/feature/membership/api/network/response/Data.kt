package app.dranevik.feature.membership.api.network.response

import kotlinx.serialization.Serializable

/**
 * One plan in the membership list.
 */
@Serializable
data class Data(
    val planId: Int = 0,
    val title: String? = null,
    val subtitle: String? = null,
    val costOfPlan: Double? = null,
    val planDesign: PlanDesign? = null,
)
