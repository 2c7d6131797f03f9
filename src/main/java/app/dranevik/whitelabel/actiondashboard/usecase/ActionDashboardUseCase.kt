/*
 * Contract for a stream of action dashboard widgets, with guest filtering chosen per call.
 */
package app.dranevik.whitelabel.actiondashboard.usecase

import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardWidget
import kotlinx.coroutines.flow.Flow

interface ActionDashboardUseCase {

    operator fun invoke(isGuest: Boolean): Flow<ActionDashboardWidget>
}
