package app.dranevik.feature.membership.api.network.response

import kotlinx.serialization.Serializable

/**
 * Heading of the membership list screen.
 */
@Serializable
data class Root(
    val title: String? = null,
    val subtitle: String? = null,
    val background: String? = null,
)
