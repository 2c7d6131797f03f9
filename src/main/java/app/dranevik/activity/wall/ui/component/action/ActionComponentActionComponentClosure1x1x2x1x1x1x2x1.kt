/*
 * Wraps a click callback so that any ActionItem passed to invoke calls it with the one
 * ActionDashboardButton captured when this object was built.
 */
package app.dranevik.activity.wall.ui.component.action

import app.dranevik.activity.wall.model.ActionItem
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardButton

internal class ActionComponentActionComponentClosure1x1x2x1x1x1x2x1(
    private val onActionItemClick: (ActionDashboardButton) -> Unit,
    private val actionButton: ActionDashboardButton,
) : (ActionItem) -> Unit {
    override fun invoke(actionItem: ActionItem) {
        onActionItemClick(actionButton)
    }
}
