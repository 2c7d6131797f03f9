/*
 * Holds one home layout entry decoded from app config JSON with kotlinx.serialization.
 */
package app.dranevik.whitelabel.onboarding.api.response.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeLayoutDto(
	val description: String?,
	@SerialName("is_enabled")
	val isEnabled: Boolean?,
	@SerialName("isEnabledForGuests")
	val isEnabledForGuest: Boolean?,
	val key: String?,
	val title: String?
)
