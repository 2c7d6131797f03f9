/*
 * Serializes one Int, held in the property groupId, under the JSON key spotlight_account_id.
 */
package app.dranevik.feature.gamification.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetSpotLightAccountId(
    @SerialName("spotlight_account_id")
    val groupId: Int
)
