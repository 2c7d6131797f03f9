/*
 * Assembles the more menu from its response. Version and setting name are copied, the settings
 * object goes through MenuFeatureSettingsMapper, and each feature goes through MenuFeatureMapper
 * in the order of the response.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.moremenu.MoreMenuWhitelabel
import app.dranevik.whitelabel.onboarding.model.MoreMenu
import javax.inject.Inject

class MoreMenuMapper @Inject constructor(
    private val menuFeatureSettingsMapper: MenuFeatureSettingsMapper,
    private val menuFeatureMapper: MenuFeatureMapper,
) : SingleMapper<MoreMenuWhitelabel, MoreMenu> {
    override fun invoke(from: MoreMenuWhitelabel): MoreMenu {
        // The settings object is passed on without a null check.
        return MoreMenu(
            version = from.version,
            settingName = from.settingName,
            menuFeatureSettings = menuFeatureSettingsMapper(from.menuFeatureSettingsDto),
            menuFeature = from.menuFeatureDto.map { menuFeatureMapper(it) }
        )
    }
}
