package app.dranevik.feature.membership.api.network.response

import kotlinx.serialization.Serializable

/**
 * How a plan is shown: what it includes, the offer text, the button and its images.
 */
@Serializable
data class PlanDesign(
    val whatsIncluded: List<String>? = null,
    val offerDetails: String? = null,
    val buttonTitle: String? = null,
    val logoUrl: String? = null,
    val backgroundImageUrl: String? = null,
)
