/*
 * Serializable screen assets grouped by screen: the landing screen nests its full
 * LandingScreenDto, while the loading and login screens each carry only an image string. Every
 * level is required, so one missing key anywhere fails the whole decode.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScreensDto(
    @SerialName("landing_screen")
    val landingScreenDto: LandingScreenDto,
    @SerialName("loading_screen")
    val loadingScreenDto: LoadingScreenDto,
    @SerialName("login_screen")
    val loginScreenDto: LoginScreenDto
)

@Serializable
data class LoadingScreenDto(
    @SerialName("image")
    val image: String
)

@Serializable
data class LoginScreenDto(
    @SerialName("image")
    val image: String
)
