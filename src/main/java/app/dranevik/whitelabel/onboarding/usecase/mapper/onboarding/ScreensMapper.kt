/*
 * Maps the screens block of the branding response. The landing screen goes through the injected
 * LandingScreenMapper. The loading and login screens each carry only an image, so they are wrapped
 * directly in LoadingScreen and LoginScreen without a mapper of their own.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.ScreensDto
import app.dranevik.whitelabel.onboarding.model.onboarding.LoadingScreen
import app.dranevik.whitelabel.onboarding.model.onboarding.LoginScreen
import app.dranevik.whitelabel.onboarding.model.onboarding.Screens

import javax.inject.Inject

class ScreensMapper @Inject constructor(
    private val landingScreenMapper: LandingScreenMapper,
) : SingleMapper<ScreensDto, Screens> {
    override fun invoke(from: ScreensDto) =
        with(from) {
            Screens(
                landingScreen = landingScreenMapper.invoke(from.landingScreenDto),
                loadingScreen = LoadingScreen(loadingScreenDto.image),
                loginScreen = LoginScreen(loginScreenDto.image),
            )
        }
}
