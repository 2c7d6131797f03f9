/*
 * load returns nothing, so readers get ActionsDashboardWhitelabel values only through
 * provideNavigation's Flow.
 */
package app.dranevik.whitelabel.actiondashboard.api

import app.dranevik.whitelabel.actiondashboard.api.dto.ActionsDashboardWhitelabel
import kotlinx.coroutines.flow.Flow

interface ActionDashboardRepository {
    suspend fun load()

    fun provideNavigation(): Flow<ActionsDashboardWhitelabel>
}
