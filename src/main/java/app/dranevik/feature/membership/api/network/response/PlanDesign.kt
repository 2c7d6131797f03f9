package app.dranevik.feature.membership.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class PlanDesign(
    val logoUrl: String? = null,
    val backgroundImageUrl: String? = null,
    val offerDetails: String? = null,
    val buttonTitle: String? = null,
    val whatsIncluded: List<String>? = null,
)
