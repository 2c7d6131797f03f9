/*
 * Declares the authentication calls for sign-up, login, verification, password changes and
 * availability checks; every one suspends and returns a Try-style result. The OAuth, email, phone,
 * custom and social login calls return TryWithCode, which pairs the response with a
 * LoginMessageCode, while guestLogin returns a plain Try. Several sign-up and social calls accept
 * an optional linked account id.
 */
package app.dranevik.feature.auth.api

import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.api.rest.request.LinkAccountType
import app.dranevik.feature.auth.api.rest.response.CustomLoginResponse
import app.dranevik.feature.auth.api.rest.response.CustomUrlDto
import app.dranevik.feature.auth.api.rest.response.EmailLoginResponse
import app.dranevik.feature.auth.api.rest.response.EmailSignUpDto
import app.dranevik.feature.auth.api.rest.response.EmailVerificationResponse
import app.dranevik.feature.auth.api.rest.response.GuestLoginResponse
import app.dranevik.feature.auth.api.rest.response.OAuthLoginResponse
import app.dranevik.feature.auth.api.rest.response.OAuthURLResponse
import app.dranevik.feature.auth.api.rest.response.OtpResponse
import app.dranevik.feature.auth.api.rest.response.PhoneLoginResponse
import app.dranevik.feature.auth.api.rest.response.SignUpPhoneResponse
import app.dranevik.feature.auth.api.rest.response.SocialLoginResponse
import app.dranevik.network.Try
import app.dranevik.network.TryWithCode
import org.json.JSONObject

interface AuthRepository {
    suspend fun oauthURL(appId: String): Try<OAuthURLResponse>

    suspend fun oauthLogin(
        appId: String,
        code: String
    ): TryWithCode<OAuthLoginResponse, LoginMessageCode>

    /**
     * linkedAccountId defaults to null, so a plain sign-up can omit it; phoneSignUp and
     * emailSignUpVerification use the same default.
     */
    suspend fun emailSignUp(
        email: String,
        password: String,
        linkedAccountId: Long? = null,
    ): Try<EmailSignUpDto>

    /**
     * otpHash and otp are passed as a pair, as they are in phoneLogin and verifyEmail.
     */
    suspend fun phoneSignUp(
        phone: String,
        otpHash: String,
        otp: String,
        type: AuthType,
        linkedAccountId: Long? = null
    ): Try<SignUpPhoneResponse>

    suspend fun emailSignUpVerification(
        email: String,
        password: String,
        linkedAccountId: Long? = null
    ): Try<String>

    /**
     * Fields arrive in a raw JSONObject rather than as typed parameters, so the caller must build
     * it.
     */
    suspend fun customSignUp(request: JSONObject): TryWithCode<CustomLoginResponse, LoginMessageCode>

    suspend fun guestLogin(appId: String): Try<GuestLoginResponse>

    suspend fun customUrl(accountId: Long): Try<CustomUrlDto>

    suspend fun emailLogin(
        email: String,
        password: String,
    ): TryWithCode<EmailLoginResponse, LoginMessageCode>

    suspend fun logout() : Try<String>

    suspend fun emailValidation(email: String): Try<String>

    suspend fun forgotPassword( email: String ): Try<String>

    suspend fun changePassword( token : String , email : String , password : String ): Try<String>

    suspend fun phoneOtp(code: String, phone: String, ipAddress: String): Try<OtpResponse>

    suspend fun phoneLogin(
        phone: String,
        otpHash: String,
        otp: String
    ): TryWithCode<PhoneLoginResponse, LoginMessageCode>

    /**
     * linkedAccountId and linkAccountType may be null, so a plain login links no account.
     */
    suspend fun googleLogin(
        token: String,
        linkedAccountId: Long?,
        linkAccountType: LinkAccountType?
    ): TryWithCode<SocialLoginResponse, LoginMessageCode>

    /**
     * Has the same shape as googleLogin, including the nullable link fields.
     */
    suspend fun facebookLogin(
        token: String,
        linkedAccountId: Long?,
        linkAccountType: LinkAccountType?
    ): TryWithCode<SocialLoginResponse, LoginMessageCode>

    suspend fun sendEmailVerification(email: String, accountId: Long): Try<String>

    /**
     * accountId is optional here, while sendEmailVerification requires it.
     */
    suspend fun verifyEmail(
        otpHash: String,
        otp: String,
        email: String,
        accountId: Long? = null
    ): Try<EmailVerificationResponse>

    suspend fun getIpAddress(): Try<String>

    suspend fun emailOtp(email: String): Try<String>

    suspend fun checkHandle(handle: String): Try<String>

    suspend fun checkPhone(phone: String): Try<String>

    /**
     * Unlike changePassword, no email is passed, only the token and the password.
     */
    suspend fun setPassword(token: String, password: String): Try<String>
}
