/*
 * Keeps the selected app id, readable at once or as a flow of changes.
 */
package app.dranevik.core

import kotlinx.coroutines.flow.Flow

/**
 * Stores the current [AppInfo] and tells of each change.
 */
interface AppInfoSource {
    val appInfo: Flow<AppInfo>
    val appId: Long

    suspend fun updateAppId(appId: Long)
}
