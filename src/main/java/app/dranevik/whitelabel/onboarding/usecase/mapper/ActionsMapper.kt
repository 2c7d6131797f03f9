/*
 * Turns an ActionsDto into an Actions model by passing each optional nested DTO to its injected
 * mapper.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.moremenu.ActionsDto
import app.dranevik.whitelabel.onboarding.model.Actions
import javax.inject.Inject

class ActionsMapper @Inject constructor(
    private val externalLinkMapper: ExternalLinkMapper,
    private val featureMapper: FeatureMapper,
): SingleMapper<ActionsDto, Actions> {
    /**
     * Each part is mapped only when present, so a null DTO stays null and either field of Actions
     * may be null.
     */
    override operator fun invoke(from: ActionsDto) = Actions(
        from.externalLinkDto?.let { externalLinkMapper(it) },
        from.featureDto?.let { featureMapper(it) },
    )
}
