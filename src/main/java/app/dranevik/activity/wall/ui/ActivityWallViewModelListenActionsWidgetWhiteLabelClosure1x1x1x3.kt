/*
 * Reducer that puts an action dashboard widget into state with its actions replaced by the given
 * rows of buttons.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardButton
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardWidget

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ActivityWallViewModelListenActionsWidgetWhiteLabelClosure1x1x1x3(
    private val actionsWidget: ActionDashboardWidget,
    private val actions: List<List<ActionDashboardButton>>
) : (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
    override fun invoke(reduce: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
        return reduce.state.copy(
            actionDashboardWidget = actionsWidget.copy(actions = actions)
        )
    }
}
