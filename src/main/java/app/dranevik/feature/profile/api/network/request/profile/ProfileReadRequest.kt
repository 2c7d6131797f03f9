package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.Serializable

/** type names the key the profile is looked up by ("accountId"). */
@Serializable
data class ProfileReadRequest(
    val type: String,
    val accountId: Long,
)
