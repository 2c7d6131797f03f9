/*
 * Maps a LoginOptionsDto to the domain LoginOptions. The sign-in option fields and the OAuth
 * switch are copied as they are. The nested required-login-info DTO is unpacked inline into a
 * RequiredLoginInfo rather than through a separate mapper.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.LoginOptionsDto
import app.dranevik.whitelabel.onboarding.model.onboarding.LoginOptions
import app.dranevik.whitelabel.onboarding.model.onboarding.RequiredLoginInfo

import javax.inject.Inject

class LoginOptionsMapper @Inject constructor() : SingleMapper<LoginOptionsDto, LoginOptions> {

    override fun invoke(from: LoginOptionsDto) =
        with(from) {
            LoginOptions(
                appleLoginSignup = appleLoginSignup,
                customLogin = customLogin,
                emailLoginSignup = emailLoginSignup,
                facebookLoginSignup = facebookLoginSignup,
                googleLoginSignup = googleLoginSignup,
                requiredLoginInfo = RequiredLoginInfo(
                    emailRequired = requiredLoginInfoDto.emailRequired,
                    smsRequired = requiredLoginInfoDto.smsRequired,
                ),
                smsLoginSignup = smsLoginSignup,
                isOAuthEnabled = isOAuthEnabled,
            )
        }
}
