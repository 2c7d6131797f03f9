/*
 * Holds one bottom-bar module as serializable data: its title, enabled flags, active and inactive
 * icons, and an optional router and action, with three fields mapped from snake_case names.
 */
package app.dranevik.whitelabel.navigation.api.dto.bottombar

import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.whitelabel.navigation.api.dto.NavigationIcon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Key, action and isEnabledForGuests have defaults, so decoded input may omit them.
 */
@Serializable
data class Module(
    val key: String? = null,
    val title: String,
    @SerialName(value = "is_enabled")
    val isEnabled: Boolean,
    @SerialName(value = "active_icon")
    val activeIcon: NavigationIcon,
    @SerialName(value = "inactive_icon")
    val inactiveIcon: NavigationIcon,
    val router: BottomNavRouter?,
    val action: ActionDto? = null,
    val isEnabledForGuests: Boolean = false,
)
