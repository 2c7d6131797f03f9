/*
 * Converts one menu feature from the API form into the app model, copying most fields unchanged
 * and filling gaps so the model needs fewer null checks. Nested actions go through the injected
 * ActionsMapper, and MoreMenuMapper calls this once for each feature in its list.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.moremenu.MenuFeatureDto
import app.dranevik.whitelabel.onboarding.model.MenuFeature
import app.dranevik.whitelabel.onboarding.model.Router
import javax.inject.Inject

class MenuFeatureMapper @Inject constructor(
    private val actionsMapper: ActionsMapper,
) : SingleMapper<MenuFeatureDto, MenuFeature> {
    /**
     * Two flags, enable and enabledForGuests, fall back to false when absent, and list-like fields
     * become empty. A Router is always built; with no router in the response, its key, value and
     * routerValue are all null.
     */
    override fun invoke(from: MenuFeatureDto) = MenuFeature(
        actions = from.actionsDto?.let {
            // Runs only when actions are present; otherwise actions stays null.
            actionsMapper(it)
        },
        active = from.active,
        buttonLabel = from.buttonLabel,
        createdBy = from.createdBy,
        createdOn = from.createdOn,
        displayLayout = from.displayLayout,
        isEnabled = from.enable ?: false,
        enableButtonOnLockedMessage = from.enableButtonOnLockedMessage,
        enableTargeting = from.enableTargeting,
        featureChannel = from.featureChannel,
        featureChannelPost = from.featureChannelPost,
        icon = from.icon,
        isLocked = from.isLocked,
        isVisibility = from.isVisibility,
        lockedMessage = from.lockedMessage,
        lockedOperator = from.lockedOperator,
        lockedTags = from.lockedTags.orEmpty(),
        menuFeatureId = from.menuFeatureId,
        menuId = from.menuId,
        openButtonLinkInApp = from.openButtonLinkInApp,
        openLinkInApp = from.openLinkInApp,
        status = from.status,
        subtitle = from.subtitle,
        title = from.title,
        router = Router(
            key = from.router?.key,
            value = from.router?.value,
            routerValue = from.router?.routerValue
        ),
        unlockedTags = from.unlockedTags.orEmpty(),
        visibilityHideFrom = from.visibilityHideFrom.orEmpty(),
        visibilityOperator = from.visibilityOperator.orEmpty(),
        visibilityShowTo = from.visibilityShowTo.orEmpty(),
        enabledForGuest = from.enabledForGuests ?: false,
    )
}
