/*
 * Copies the active, enabled and inactive URLs and the folder and pack ids from an IconPacksDto
 * into an IconPacks as they are, supplying no defaults.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.profile.IconPacksDto
import app.dranevik.whitelabel.onboarding.model.profile.IconPacks

import javax.inject.Inject

class IconPacksMapper @Inject constructor() :
    SingleMapper<IconPacksDto, IconPacks> {
    override fun invoke(from: IconPacksDto): IconPacks {
        return IconPacks(
            activeUrl = from.activeUrl,
            enabledUrl = from.enabledUrl,
            iconPackFolderId = from.iconPackFolderId,
            iconPackId = from.iconPackId,
            inactiveUrl = from.inactiveUrl
        )
    }
}
