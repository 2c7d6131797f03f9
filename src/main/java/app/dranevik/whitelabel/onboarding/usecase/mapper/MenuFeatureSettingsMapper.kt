/*
 * Turns the more-menu settings response into the model, so a missing profile or settings flag
 * reads as false and a missing title becomes an empty value.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.moremenu.MenuFeatureSettingsDto
import app.dranevik.whitelabel.onboarding.model.MenuFeatureSettings
import javax.inject.Inject

class MenuFeatureSettingsMapper @Inject constructor() : SingleMapper<MenuFeatureSettingsDto, MenuFeatureSettings> {
    override fun invoke(from: MenuFeatureSettingsDto) = MenuFeatureSettings(
        enableProfile = from.enableProfile ?: false,
        enableSettings = from.enableSettings ?: false,
        title = from.title.orEmpty()
    )
}
