/*
 * Contract that sets a new email using the otp and otpHash values, returning an
 * UpdateEmailResponse wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.response.account.UpdateEmailResponse
import app.dranevik.network.Try

fun interface ChangeEmailUseCase {
    suspend operator fun invoke(email: String, otp: String, otpHash: String): Try<UpdateEmailResponse>
}
