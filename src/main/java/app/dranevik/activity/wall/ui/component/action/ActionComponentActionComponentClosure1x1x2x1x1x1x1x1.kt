/*
 * Turns a callback on an ActionDashboardButton into one on an ActionItem by ignoring the item and
 * forwarding the button fixed at construction.
 */
package app.dranevik.activity.wall.ui.component.action

import app.dranevik.activity.wall.model.ActionItem
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardButton

internal class ActionComponentActionComponentClosure1x1x2x1x1x1x1x1(
    private val onActionItemClick: (ActionDashboardButton) -> Unit,
    private val actionButton: ActionDashboardButton,
) : (ActionItem) -> Unit {
    override fun invoke(actionItem: ActionItem) {
        onActionItemClick(actionButton)
    }
}
