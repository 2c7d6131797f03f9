package app.dranevik.core.whitelabel.router

import kotlinx.serialization.Serializable

/**
 * Where a white-label button leads: the kind of target, its value and the router's own value.
 */
@Serializable
data class BottomNavRouter(
    val key: BottomNavRouterKey,
    val value: String,
    val routerValue: String? = null,
)
