/*
 * Builds the domain PrivacyPolicy from its DTO. Each button goes through the injected
 * ButtonMapper, each media entry becomes a Media, and the text is copied. Both lists keep their
 * original order and size.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.PrivacyPolicyDto
import app.dranevik.whitelabel.onboarding.model.onboarding.Media
import app.dranevik.whitelabel.onboarding.model.onboarding.PrivacyPolicy

import javax.inject.Inject

class PrivacyPolicyMapper @Inject constructor(
    private val buttonMapper: ButtonMapper
) : SingleMapper<PrivacyPolicyDto, PrivacyPolicy> {

    override fun invoke(from: PrivacyPolicyDto) =
        with(from) {
            PrivacyPolicy(
                buttons = buttonDto.map { buttonMapper(it) },
                media = mediaDtos.map { Media(it.type, it.url) },
                text = text
            )
        }
}
