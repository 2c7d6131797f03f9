/*
 * Builds a TrophyCase by mapping each badge through the injected BadgeCategoryMapper, keeping
 * their order, and copying the settings title.
 */
package app.dranevik.feature.gamification.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.gamification.api.response.TrophyDto
import app.dranevik.feature.gamification.model.Settings
import app.dranevik.feature.gamification.model.TrophyCase

import javax.inject.Inject

internal class TrophyCaseMapper @Inject constructor(
    private val badgeCategoryMapper: BadgeCategoryMapper
) : SingleMapper<TrophyDto, TrophyCase> {

    /**
     * The title stays nullable: a missing settingsTitleDto gives a Settings whose title is null,
     * not an empty string.
     */
    override fun invoke(from: TrophyDto): TrophyCase =
        TrophyCase(
            badgeCategories = from.badges.map(badgeCategoryMapper::invoke),
            settings = Settings(
                title = from.settingsTitleDto?.title
            )
        )
}
