/*
 * Declares the Retrofit suspend endpoints for guest, OAuth, email, phone and social login,
 * sign-up, email and phone checks, handle checks, password flows and logout. Every call returns a
 * Retrofit Response wrapping BaseResponse, or BaseResponseWithCode for the login-like calls, so a
 * caller checks the HTTP status before reading the body. Arguments go either as query parameters
 * or as a JSON body built by the converter; customSignUp alone takes a raw OkHttp RequestBody,
 * which carries its own content type and is sent as given.
 */
package app.dranevik.feature.auth.impl.rest

import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.api.rest.request.ChangePasswordRequest
import app.dranevik.feature.auth.api.rest.request.EmailLoginRequest
import app.dranevik.feature.auth.api.rest.request.EmailVerificationRequest
import app.dranevik.feature.auth.api.rest.request.FacebookLoginRequest
import app.dranevik.feature.auth.api.rest.request.GoogleLoginRequest
import app.dranevik.feature.auth.api.rest.request.OAuthLoginRequest
import app.dranevik.feature.auth.api.rest.request.PhoneLoginRequest
import app.dranevik.feature.auth.api.rest.request.SetPasswordRequest
import app.dranevik.feature.auth.api.rest.request.SignUpEmailRequest
import app.dranevik.feature.auth.api.rest.request.SignUpPhoneRequest
import app.dranevik.feature.auth.api.rest.request.UserHandleRequest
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
import app.dranevik.network.BaseResponse
import app.dranevik.network.BaseResponseWithCode
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Auth REST endpoints, relative to the account service URL. Login calls answer with a
 * LoginMessageCode beside the payload.
 */
interface AuthApi {
    /**
     * A POST with no body: appId travels only as a query parameter.
     */
    @POST("auth/guest")
    suspend fun guestLogin(@Query("appId") appId: String): Response<BaseResponse<GuestLoginResponse>>

    @GET("auth/oauth/url")
    suspend fun oauthURL(@Query("appId") appId: String): Response<BaseResponse<OAuthURLResponse>>

    /**
     * Needs both appId in the query and the OAuthLoginRequest in the body.
     */
    @POST("auth/oauth/login")
    suspend fun oauthLogin(
        @Query("appId") appId: String,
        @Body request: OAuthLoginRequest,
    ): Response<BaseResponseWithCode<OAuthLoginResponse, LoginMessageCode>>

    @POST("auth/login/email")
    suspend fun emailLogin(@Body request: EmailLoginRequest): Response<BaseResponseWithCode<EmailLoginResponse, LoginMessageCode>>

    @POST("auth/login/phone")
    suspend fun phoneLogin(@Body request: PhoneLoginRequest): Response<BaseResponseWithCode<PhoneLoginResponse, LoginMessageCode>>

    /**
     * Google and Facebook login share SocialLoginResponse, so their replies can be handled by the
     * same code.
     */
    @POST("auth/login/google")
    suspend fun googleLogin(@Body request: GoogleLoginRequest): Response<BaseResponseWithCode<SocialLoginResponse, LoginMessageCode>>

    @POST("auth/login/facebook")
    suspend fun facebookLogin(@Body request: FacebookLoginRequest): Response<BaseResponseWithCode<SocialLoginResponse, LoginMessageCode>>

    /**
     * A RequestBody bypasses the JSON converter, so the caller encodes the body itself; the reply
     * has a LoginMessageCode although the path is a sign-up.
     */
    @POST("auth/signup/custom")
    suspend fun customSignUp(@Body body: RequestBody): Response<BaseResponseWithCode<CustomLoginResponse, LoginMessageCode>>

    /**
     * Overloaded by request type: the same Kotlin name posts to the email path here and to the
     * phone path below, with different reply payloads.
     */
    @POST("auth/signup/email")
    suspend fun signUp(@Body request: SignUpEmailRequest): Response<BaseResponse<EmailSignUpDto>>

    @POST("auth/signup/phone")
    suspend fun signUp(@Body request: SignUpPhoneRequest): Response<BaseResponse<SignUpPhoneResponse>>

    /**
     * Takes the same SignUpEmailRequest as signUp but posts to the verification path, and its
     * payload is a plain String.
     */
    @POST("auth/signup/email/verification")
    suspend fun signUpVerification(@Body request: SignUpEmailRequest): Response<BaseResponse<String>>

    @POST("auth/email/verify")
    suspend fun verifyEmail(@Body request: EmailVerificationRequest): Response<BaseResponse<EmailVerificationResponse>>

    /**
     * Both email and the Long accountId go as query parameters; there is no body.
     */
    @POST("auth/email/verification/send")
    suspend fun sendEmailVerification(
        @Query("email") email: String,
        @Query("accountId") accountId: Long,
    ): Response<BaseResponse<String>>

    @POST("auth/email/otp")
    suspend fun emailOtp(@Query("email") email: String): Response<BaseResponse<String>>

    @GET("auth/email/validate")
    suspend fun emailValidation(@Query("email") email: String): Response<BaseResponse<String>>

    @POST("auth/phone/check")
    suspend fun checkPhone(@Query("phone") phone: String): Response<BaseResponse<String>>

    /**
     * code, phone and ipAddress are all query parameters on a POST without a body.
     */
    @POST("auth/phone/otp")
    suspend fun sendOtp(
        @Query("code") code: String,
        @Query("phone") phone: String,
        @Query("ipAddress") ipAddress: String,
    ): Response<BaseResponse<OtpResponse>>

    /**
     * The handle to check goes in a JSON body rather than the query.
     */
    @POST("auth/handle/check")
    suspend fun userHandle(@Body request: UserHandleRequest): Response<BaseResponse<String>>

    @POST("auth/password/forgot")
    suspend fun forgotPassword(@Query("email") email: String): Response<BaseResponse<String>>

    @POST("auth/password/change")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<BaseResponse<String>>

    /**
     * The token goes in the query, the SetPasswordRequest in the body.
     */
    @POST("auth/password/set")
    suspend fun setPassword(
        @Query("token") token: String,
        @Body request: SetPasswordRequest,
    ): Response<BaseResponse<String>>

    /**
     * Takes no arguments; the payload is a String.
     */
    @GET("auth/ip")
    suspend fun getIpAddress(): Response<BaseResponse<String>>

    /**
     * accountId is a Long query parameter; the reply payload is a CustomUrlDto.
     */
    @GET("auth/custom-url")
    suspend fun customUrl(@Query("accountId") accountId: Long): Response<BaseResponse<CustomUrlDto>>

    @POST("auth/logout")
    suspend fun logout(): Response<BaseResponse<String>>
}
