/*
 * Decodes a follower page, the `data` accounts plus `totalRecords`; both keys are required since
 * neither field has a default.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowersResponse(
    @SerialName("data") val accountList: List<AccountFollower>,
    @SerialName("totalRecords") val total: Int
)
