/*
 * Holds one menu feature entry as decoded from JSON with kotlinx.serialization, with its lock,
 * visibility and targeting settings as nullable strings, booleans and tag lists, plus an optional
 * nested actions object and router.
 */
package app.dranevik.whitelabel.onboarding.api.response.moremenu

import app.dranevik.core.whitelabel.router.BottomNavRouter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under the default Json settings, only properties with a null default may be missing from the
 * input, and the rest must appear even if null. The keys actions, created_on, updated_on and
 * isEnabledForGuests map onto differently named properties, and router needs a serializer for
 * BottomNavRouter.
 */
@Serializable
data class MenuFeatureDto(
    @SerialName("actions") val actionsDto: ActionsDto? = null,
    val active: String?,
    val buttonLabel: String? = null,
    val createdBy: String? = null,
    @SerialName("created_on") val createdOn: String? = null,
    val displayLayout: String? = null,
    val enable: Boolean? = null,
    @SerialName("isEnabledForGuests") val enabledForGuests: Boolean? = null,
    val enableButtonOnLockedMessage: Boolean?,
    val enableTargeting: Boolean?,
    val featureChannel: String?,
    val featureChannelPost: String?,
    val icon: String?,
    val isLocked: Boolean?,
    val isVisibility: Boolean?,
    val lockedMessage: String?,
    val lockedOperator: String?,
    val lockedTags: List<String>?,
    val menuFeatureId: String?,
    val menuId: String?,
    val openButtonLinkInApp: String?,
    val openLinkInApp: String?,
    val status: String?,
    val subtitle: String?,
    val title: String?,
    val unlockedTags: List<String>?,
    val updatedBy: String?,
    @SerialName("updated_on")
    val updatedOn: String?,
    val visibilityHideFrom: List<String>?,
    val visibilityOperator: String?,
    val router: BottomNavRouter? = null,
    val visibilityShowTo: List<String>?
)
