package app.dranevik.core

import kotlinx.coroutines.flow.StateFlow

/**
 * Build-time settings of the app: its ids, keys and links, the build flavor's name, and whether it is
 * a debug build.
 */
data class AppConfig(
    val applicationId: String,
    val appId: Long,
    val flavorName: String,
    val isDebug: Boolean,
    val notificationIcon: Int,
    val googleServerClientId: String,
    val vimeoToken: String,
    val branchIoLink: String,
    val branchIoLinkTest: String,
    val languageFlow: StateFlow<String>,
)
