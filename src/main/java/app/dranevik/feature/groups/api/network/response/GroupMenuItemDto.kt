package app.dranevik.feature.groups.api.network.response

import app.dranevik.core.whitelabel.router.BottomNavRouter
import kotlinx.serialization.Serializable

/**
 * An entry of a group's own menu: where it leads, and whether it is shown.
 */
@Serializable
data class GroupMenuItemDto(
    val id: Long,
    val title: String,
    val router: BottomNavRouter,
    val isActive: Boolean
)
