/*
 * Three counters; each defaults to 0 when its key is absent from the JSON.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.Serializable

@Serializable
data class InfluenceWidgetResponse(
    val shareCount: Int = 0,
    val signUpCount: Int = 0,
    val rippleCount: Int = 0,
)
