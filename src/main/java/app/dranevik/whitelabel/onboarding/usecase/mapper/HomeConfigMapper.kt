/*
 * Assembles a HomeConfig by passing each home layout entry to HomeLayoutMapper, in order, and the
 * post button settings to PostButtonSettingsMapper. A missing color mode becomes "".
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.appconfig.HomeConfigDto
import app.dranevik.whitelabel.onboarding.model.HomeConfig

import javax.inject.Inject

class HomeConfigMapper @Inject constructor(
    private val postButtonSettingsMapper: PostButtonSettingsMapper,
    private val homeLayoutMapper: HomeLayoutMapper
) : SingleMapper<HomeConfigDto, HomeConfig> {
    override fun invoke(from: HomeConfigDto): HomeConfig {
        // homeLayoutDto is mapped directly, so it is a non-null list; an empty one gives an empty
        // homeLayout.
        return HomeConfig(
            colorMode = from.colorMode ?: "",
            homeLayout = from.homeLayoutDto.map { homeLayoutMapper(it) },
            postButtonSettings = postButtonSettingsMapper(from.postButtonSettingsDto)
        )
    }
}
