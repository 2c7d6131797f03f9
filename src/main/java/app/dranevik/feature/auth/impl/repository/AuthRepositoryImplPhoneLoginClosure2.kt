/*
 * Builds a phone login request from the OTP, phone number and OTP hash, then sends it through the
 * repository's response handler. The result is a PhoneLoginResponse or a LoginMessageCode.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.api.rest.request.PhoneLoginRequest
import app.dranevik.feature.auth.api.rest.response.PhoneLoginResponse
import app.dranevik.network.TryWithCode

import kotlinx.coroutines.CoroutineScope

/**
 * OTP・電話番号・OTP ハッシュからログイン要求を組み立て、responseHandler 経由で送信する.
 */
internal class AuthRepositoryImplPhoneLoginClosure2(
    private val otp: String,
    private val phone: String,
    private val otpHash: String,
    private val repository: AuthRepositoryImpl,
) : suspend (CoroutineScope) -> TryWithCode<PhoneLoginResponse, LoginMessageCode> {
    override suspend fun invoke(scope: CoroutineScope): TryWithCode<PhoneLoginResponse, LoginMessageCode> {
        // The arguments are passed in the order phone, otpHash, otp, which differs from the field
        // order otp, phone, otpHash. Reordering these positional values would swap them in the
        // request.
        val request =
            PhoneLoginRequest(
                phone,
                otpHash,
                otp,
            )
        return repository.responseHandler.proceedWithCode { repository.authApi.phoneLogin(request) }
    }
}
