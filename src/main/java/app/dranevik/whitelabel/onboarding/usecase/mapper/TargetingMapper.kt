/*
 * Builds the targeting model from its response by copying the enabled flag and handing the nested
 * visibility block to VisibilityMapper.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.community.TargetingDto
import app.dranevik.whitelabel.onboarding.model.community.Targeting
import javax.inject.Inject

class TargetingMapper @Inject constructor(
    private val visibilityMapper: VisibilityMapper
) : SingleMapper<TargetingDto, Targeting> {

    /**
     * The visibility part is a direct call to the injected mapper, so any change to visibility
     * mapping shows up in targeting output as well.
     */
    override fun invoke(from: TargetingDto): Targeting {
        return Targeting(
            enabled = from.enabled,
            visibility = visibilityMapper(from.visibilityDto),
        )
    }
}
