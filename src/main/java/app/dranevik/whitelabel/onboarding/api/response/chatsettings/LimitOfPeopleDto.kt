/*
 * Serializable pair recording whether the people limit applies and its value.
 */
package app.dranevik.whitelabel.onboarding.api.response.chatsettings

import kotlinx.serialization.Serializable

@Serializable
data class LimitOfPeopleDto (
    val enabled: Boolean,
    val limit: Int
)
