/*
 * Builds the domain Branding from a BrandingDto. The two logo fields are copied straight into a
 * new Logos. The nested screens DTO is handed to the injected ScreensMapper, which passes the
 * landing screen on to LandingScreenMapper.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.BrandingDto
import app.dranevik.whitelabel.onboarding.model.onboarding.Branding
import app.dranevik.whitelabel.onboarding.model.onboarding.Logos

import javax.inject.Inject

class BrandingMapper @Inject constructor(
    private val mapper: ScreensMapper,
) : SingleMapper<BrandingDto, Branding> {
    override fun invoke(from: BrandingDto) =
        with(from) {
            Branding(
                logos = Logos(
                    landingLogo = logosDto.landingLogo,
                    loginLogo = logosDto.loginLogo,
                ),
                screens = mapper.invoke(from.screensDto),
            )
        }
}
