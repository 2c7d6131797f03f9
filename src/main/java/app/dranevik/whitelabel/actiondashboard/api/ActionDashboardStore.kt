/*
 * Keeps the dashboard data. load streams it as a Flow, and save suspends and returns an
 * ActionsDashboardWhitelabel.
 */
package app.dranevik.whitelabel.actiondashboard.api

import app.dranevik.whitelabel.actiondashboard.api.dto.ActionsDashboardWhitelabel
import kotlinx.coroutines.flow.Flow

interface ActionDashboardStore {
    fun load(): Flow<ActionsDashboardWhitelabel>

    suspend fun save(actionsDashboardWhitelabel: ActionsDashboardWhitelabel): ActionsDashboardWhitelabel
}
