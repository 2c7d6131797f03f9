/*
 * Converts an action dashboard button DTO into its domain model. Missing key, guest flag and
 * visibility lists become empty or false defaults. Icon, title, router and isShow are copied as
 * they come.
 */
package app.dranevik.whitelabel.actiondashboard.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.whitelabel.actiondashboard.api.dto.ActionDashboardButtonDto
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardButton
import javax.inject.Inject

class ActionDashboardButtonMapper @Inject constructor() :
    SingleMapper<ActionDashboardButtonDto, ActionDashboardButton> {
    /**
     * A DTO with no targeting block yields a null isShow, empty show and hide lists, and
     * targetingEnabled set to true. Only an explicit false from the DTO turns targeting off.
     */
    override fun invoke(from: ActionDashboardButtonDto): ActionDashboardButton {

        return ActionDashboardButton(
            key = from.key.orEmpty(),
            icon = from.iconDto.imageUrl,
            title = from.title,
            enabledForGuest = from.enabledForGuest ?: false,
            router = from.router,
            isShow = from.targeting?.visibility?.is_show_to,
            showTo = from.targeting?.visibility?.showTo.orEmpty(),
            hideFrom = from.targeting?.visibility?.hideFrom.orEmpty(),
            hideFromGroup = from.targeting?.visibility?.hideFromGroup.orEmpty(),
            showToGroup = from.targeting?.visibility?.showToGroup.orEmpty(),
            targetingEnabled = from.targeting?.enabled ?: true,
        )
    }
}
