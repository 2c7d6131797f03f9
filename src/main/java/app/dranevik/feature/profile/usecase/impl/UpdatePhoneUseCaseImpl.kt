/*
 * Submits a phone change confirmed by a one-time code: phone, otp and otpHash go unchanged to
 * accountRepository.updatePhone inside responseHandler.proceedEvent.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.response.account.UpdatePhoneResponse
import app.dranevik.feature.profile.usecase.UpdatePhoneUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class UpdatePhoneUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val responseHandler: ResponseHandler,
) : UpdatePhoneUseCase {

    /**
     * No mapping is applied, so the repository's UpdatePhoneResponse reaches the caller inside Try
     * exactly as returned.
     */
    override suspend fun invoke(
        phone: String,
        otp: String,
        otpHash: String,
    ): Try<UpdatePhoneResponse> = responseHandler
        .proceedEvent { accountRepository.updatePhone(phone, otp, otpHash) }
}
