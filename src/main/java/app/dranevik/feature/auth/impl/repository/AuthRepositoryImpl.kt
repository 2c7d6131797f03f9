/*
 * Adapts AuthRepository onto the AuthApi endpoints. Each method turns its plain arguments into a
 * request object or separate values, calls one AuthApi method inside a lambda handed to
 * ResponseHandler, and returns the wrapped result. Most methods first switch to dispatchers.IO
 * with withContext. Login calls whose outcome carries a LoginMessageCode go through
 * proceedWithCode and return TryWithCode; the others use proceed and return Try. The class keeps
 * no state of its own beyond the three injected dependencies, and its methods impose no call order
 * on one another.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.api.rest.request.ChangePasswordRequest
import app.dranevik.feature.auth.api.rest.request.EmailLoginRequest
import app.dranevik.feature.auth.api.rest.request.EmailVerificationRequest
import app.dranevik.feature.auth.api.rest.request.FacebookLoginRequest
import app.dranevik.feature.auth.api.rest.request.GoogleLoginRequest
import app.dranevik.feature.auth.api.rest.request.SetPasswordRequest
import app.dranevik.feature.auth.api.rest.request.SignUpPhoneRequest
import app.dranevik.feature.auth.api.rest.request.UserHandleRequest
import app.dranevik.feature.auth.api.rest.request.LinkAccountType
import app.dranevik.feature.auth.api.rest.request.OAuthLoginRequest
import app.dranevik.feature.auth.api.rest.request.PhoneLoginRequest
import app.dranevik.feature.auth.api.rest.request.SignUpEmailRequest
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
import app.dranevik.feature.auth.impl.rest.AuthApi
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import app.dranevik.network.TryWithCode

import javax.inject.Inject

import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * The handler and API are internal rather than private, so other code in the same module can reach
 * them through an instance of this class.
 */
internal class AuthRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    internal val responseHandler: ResponseHandler,
    internal val authApi: AuthApi
) : AuthRepository {

    override suspend fun guestLogin(appId: String): Try<GuestLoginResponse> = withContext(dispatchers.IO) {
        // The API call is passed as a lambda rather than made here, so it executes from within
        // responseHandler.proceed; every other method follows the same pattern.
        responseHandler.proceed { authApi.guestLogin(appId) }
    }

    override suspend fun checkPhone(phone: String): Try<String> = withContext(dispatchers.IO) {
        responseHandler.proceed { authApi.checkPhone(phone) }
    }

    override suspend fun phoneOtp(
        code: String,
        phone: String,
        ipAddress: String
    ): Try<OtpResponse> = withContext(dispatchers.IO) {
        // All three arguments are Strings forwarded positionally to sendOtp in the order code,
        // phone, ipAddress, so swapping two of them would still compile and would send the wrong
        // values.
        responseHandler.proceed {
            authApi.sendOtp(code, phone, ipAddress)
        }
    }

    override suspend fun phoneSignUp(
        phone: String,
        otpHash: String,
        otp: String,
        type: AuthType,
        linkedAccountId: Long?
    ): Try<SignUpPhoneResponse> =
        withContext(dispatchers.IO)
        {
            // The request is built positionally as phone, otpHash, otp, type, linkedAccountId. A
            // null linkedAccountId is passed through unchanged, and the caller chooses the
            // AuthType.
            responseHandler.proceed {
                authApi.signUp(
                    SignUpPhoneRequest(
                        phone,
                        otpHash,
                        otp,
                        type,
                        linkedAccountId
                    )
                )
            }
        }

    override suspend fun oauthURL(appId: String): Try<OAuthURLResponse> =
        withContext(dispatchers.IO) {
            responseHandler.proceed {
                authApi.oauthURL(appId)
            }
        }

    override suspend fun oauthLogin(
        appId: String,
        code: String
    ): TryWithCode<OAuthLoginResponse, LoginMessageCode> = withContext(dispatchers.IO) {
        // The appId travels as its own argument, while only the code is wrapped in
        // OAuthLoginRequest.
        responseHandler.proceedWithCode {
            authApi.oauthLogin(appId, OAuthLoginRequest(code))
        }
    }

    override suspend fun customSignUp(request: JSONObject): TryWithCode<CustomLoginResponse, LoginMessageCode> =
        withContext(dispatchers.IO) {
            responseHandler.proceedWithCode {
                // The JSONObject is serialized with toString and sent exactly as given, with
                // content type application/json. For this well-formed literal, toMediaTypeOrNull
                // yields a non-null type. Building the body inside the lambda means serialization
                // runs within proceedWithCode.
                val body = request.toString().toRequestBody("application/json".toMediaTypeOrNull())
                authApi.customSignUp(body)
            }
        }

    override suspend fun phoneLogin(
        phone: String,
        otpHash: String,
        otp: String
    ): TryWithCode<PhoneLoginResponse, LoginMessageCode> = withContext(dispatchers.IO) {
        responseHandler.proceedWithCode {
            // Unlike phoneSignUp, this login request has no AuthType and no linked account id.
            authApi.phoneLogin(PhoneLoginRequest(phone, otpHash, otp))
        }
    }

    override suspend fun emailLogin(
        email: String,
        password: String
    ): TryWithCode<EmailLoginResponse, LoginMessageCode> {
        // The email address is sent in the request's emailId field, and the device is always
        // "mobile". Any change to the server's field names must keep this mapping.
        val request =
            EmailLoginRequest(emailId = email, password = password, device = "mobile")
        return responseHandler.proceedWithCode { authApi.emailLogin(request) }
    }

    override suspend fun logout(): Try<String> = withContext(dispatchers.IO) {
        responseHandler.proceed { authApi.logout() }
    }

    override suspend fun emailSignUpVerification(
        email: String,
        password: String,
        linkedAccountId: Long?
    ): Try<String> = withContext(dispatchers.IO) {
        // Builds the same SignUpEmailRequest as emailSignUp, with AuthType fixed to EMAIL. It
        // sends it to signUpVerification instead and returns only a String.
        responseHandler.proceed { authApi.signUpVerification(SignUpEmailRequest(email, password, AuthType.EMAIL, linkedAccountId)) }
    }

    override suspend fun verifyEmail(
        otpHash: String,
        otp: String,
        email: String,
        accountId: Long?
    ): Try<EmailVerificationResponse> =
        withContext(dispatchers.IO) {
            responseHandler.proceed {
                // The arguments arrive as otpHash, otp, email but are passed in the order email,
                // otp, otpHash, accountId. For example, otpHash "h1" and otp "123456" end up as
                // the third and second arguments respectively.
                authApi.verifyEmail(
                    EmailVerificationRequest(
                        email,
                        otp,
                        otpHash,
                        accountId
                    )
                )
            }
        }

    override suspend fun emailValidation(email: String): Try<String> =
        withContext(dispatchers.IO) { responseHandler.proceed { authApi.emailValidation(email) } }

    override suspend fun getIpAddress(): Try<String> = withContext(dispatchers.IO)
    {
        responseHandler.proceed { authApi.getIpAddress() }
    }

    override suspend fun emailSignUp(
        email: String,
        password: String,
        linkedAccountId: Long?
    ): Try<EmailSignUpDto> = withContext(dispatchers.IO) {
        // phoneSignUp also calls authApi.signUp, but with a SignUpPhoneRequest and a different
        // result type. Here the result is an EmailSignUpDto.
        responseHandler.proceed { authApi.signUp(SignUpEmailRequest(email, password, AuthType.EMAIL, linkedAccountId)) }
    }

    override suspend fun sendEmailVerification(email: String,accountId: Long): Try<String> =
        withContext(dispatchers.IO) {
            // Here accountId is a non-null Long, unlike the nullable linkedAccountId taken by the
            // sign-up calls.
            responseHandler.proceed { authApi.sendEmailVerification(email, accountId) }
        }

    override suspend fun changePassword(
        token: String,
        email: String,
        password: String
    ): Try<String> = withContext(dispatchers.IO) {
        responseHandler.proceed {
            val request = ChangePasswordRequest(
                    token, email, password
                )
            // The body carries the token, the email and the new password.
            authApi.changePassword(request)
        }
    }

    override suspend fun setPassword(token: String, password: String): Try<String> =
        withContext(dispatchers.IO) {
            // The token travels apart from the body, and no email is sent.
            responseHandler.proceed { authApi.setPassword(token, SetPasswordRequest(password)) }
        }

    override suspend fun forgotPassword(email: String): Try<String> =
        withContext(dispatchers.IO) { responseHandler.proceed { authApi.forgotPassword(email) } }


    override suspend fun googleLogin(
        token: String,
        linkedAccountId: Long?,
        linkAccountType: LinkAccountType?
    ): TryWithCode<SocialLoginResponse, LoginMessageCode> = withContext(dispatchers.IO) {
        responseHandler.proceedWithCode {
            // The platform string "Android" is fixed in the Google request, whereas the Facebook
            // request is built without one. linkedAccountId and linkAccountType may each be null
            // and are forwarded unchanged.
            authApi.googleLogin(GoogleLoginRequest(token, "Android", linkedAccountId, linkAccountType))
        }
    }

    override suspend fun facebookLogin(
        token: String,
        linkedAccountId: Long?, linkAccountType: LinkAccountType?
    ): TryWithCode<SocialLoginResponse, LoginMessageCode> =
        withContext(dispatchers.IO) {
            // The request is constructed before proceedWithCode and outside its lambda, whereas
            // googleLogin builds its request inside the lambda.
            val request = FacebookLoginRequest(token, linkedAccountId, linkAccountType)
            responseHandler.proceedWithCode { authApi.facebookLogin(request) }
        }

    override suspend fun emailOtp(email: String): Try<String> = withContext(dispatchers.IO) {
        responseHandler.proceed { authApi.emailOtp(email) }
    }

    override suspend fun customUrl(accountId: Long): Try<CustomUrlDto> =
        withContext(dispatchers.IO) { responseHandler.proceed { authApi.customUrl(accountId) } }

    override suspend fun checkHandle(handle: String): Try<String> =
        withContext(dispatchers.IO) {
            responseHandler.proceed {
                // The literal "handle" is always sent as the first value and the caller's handle
                // as the second. Only the second value differs between calls.
                authApi.userHandle(UserHandleRequest("handle", handle))
            }
        }
}
