/*
 * Builds a Feature from a FeatureDto by copying only its linkTo value as it is, with no default
 * applied.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.moremenu.FeatureDto
import app.dranevik.whitelabel.onboarding.model.Feature

import javax.inject.Inject

class FeatureMapper @Inject constructor() :
    SingleMapper<FeatureDto, Feature> {
    override fun invoke(from: FeatureDto): Feature {
        return Feature(linkTo = from.linkTo)
    }
}
