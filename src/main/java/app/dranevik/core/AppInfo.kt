package app.dranevik.core

import kotlinx.serialization.Serializable

/**
 * The app whose community is shown; the portal flavor switches it.
 */
@Serializable
data class AppInfo(
    val appId: Long = 0L,
)
