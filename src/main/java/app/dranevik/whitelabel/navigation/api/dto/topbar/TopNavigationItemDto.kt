/*
 * Holds one top navigation item decoded with kotlinx.serialization, with three fields read from
 * snake_case keys and the rest from keys matching their property names.
 */
package app.dranevik.whitelabel.navigation.api.dto.topbar

import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.whitelabel.navigation.api.dto.NavigationIcon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input may omit action and isEnabledForGuests, which then decode as null; isEnabledForGuests has
 * no SerialName, so its key stays camelCase, unlike is_enabled.
 */
@Serializable
data class TopNavigationItemDto(
    val key: String,
    val title: String,
    @SerialName("is_enabled") val isEnabled: Boolean,
    @SerialName("active_icon") val activeIcon: NavigationIcon,
    @SerialName("inactive_icon") val inactiveIcon: NavigationIcon,
    val router: BottomNavRouter,
    val action: TopAppbarAction? = null,
    val isEnabledForGuests: Boolean? = null,
)
