package app.dranevik.feature.post.api.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Post settings kept between create-post screens: audience, sharing targets, location and tags.
 */
@Serializable
data class PostConfigs(
    val everyone: Boolean = true,
    val follower: Boolean = false,
    val email: Boolean = false,
    val instagram: Boolean = false,
    val facebook: Boolean = false,
    val isPrivate: Boolean = false,
    val address: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val accountIds: List<Long> = emptyList(),
)
