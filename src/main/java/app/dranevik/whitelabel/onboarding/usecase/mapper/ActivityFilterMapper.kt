/*
 * Builds an ActivityFilter from an ActivityFilterDto and replaces each missing field with a fixed
 * default, so the model holds no nulls.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.profile.ActivityFilterDto
import app.dranevik.whitelabel.onboarding.model.profile.ActivityFilter
import javax.inject.Inject

class ActivityFilterMapper @Inject constructor(): SingleMapper<ActivityFilterDto, ActivityFilter> {
    /**
     * Text fields default to empty strings, filterId and order to 0, and isEnabled to false, so a
     * missing filterId cannot be told apart from a real id of 0.
     */
    override operator fun invoke(from: ActivityFilterDto) = ActivityFilter(
        description = from.description ?: "",
        filterId = from.filterId ?: 0,
        isEnabled = from.isEnabled ?: false,
        order = from.order ?: 0,
        title = from.title ?: "",
    )
}
