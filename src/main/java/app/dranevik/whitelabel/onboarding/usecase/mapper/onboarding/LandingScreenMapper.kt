/*
 * Turns a LandingScreenDto into the domain LandingScreen by copying its image and six colour
 * fields under the same names. ScreensMapper calls it for the landing part of the screens block. A
 * field added to both types is carried over only if it is also passed here.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.LandingScreenDto
import app.dranevik.whitelabel.onboarding.model.onboarding.LandingScreen

import javax.inject.Inject

class LandingScreenMapper @Inject constructor() : SingleMapper<LandingScreenDto, LandingScreen> {

    override fun invoke(from: LandingScreenDto) =
        with(from) {
            LandingScreen(
                buttonPrimaryColor = buttonPrimaryColor,
                buttonTextPrimaryColor = buttonTextPrimaryColor,
                buttonSecondaryColor = buttonSecondaryColor,
                buttonTextSecondaryColor = buttonTextSecondaryColor,
                image = image,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
            )
        }
}
