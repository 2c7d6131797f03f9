/*
 * Copies the four visibility fields from the community response into the model one to one, with no
 * defaults or conversion.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.community.VisibilityDto
import app.dranevik.whitelabel.onboarding.model.community.Visibility
import javax.inject.Inject

class VisibilityMapper @Inject constructor() : SingleMapper<VisibilityDto, Visibility> {

    /**
     * TargetingMapper calls this for its nested visibilityDto, so changes here also change
     * targeting output.
     */
    override fun invoke(from: VisibilityDto): Visibility {
        return Visibility(
            showTo = from.showTo,
            operation = from.operation,
            hideFrom = from.hideFrom,
            isShowTo = from.isShowTo,
        )
    }
}
