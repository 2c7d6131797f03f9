/*
 * Suspend invoke taking phone, otp and otpHash, all Strings, so argument order is unchecked; it
 * returns a Try of UpdatePhoneResponse.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.response.account.UpdatePhoneResponse
import app.dranevik.network.Try

public interface UpdatePhoneUseCase {
    public suspend operator fun invoke(
        phone: String,
        otp: String,
        otpHash: String,
    ): Try<UpdatePhoneResponse>
}
