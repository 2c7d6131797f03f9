/*
 * Suspend invoke that takes a phone string and returns a Try-wrapped String.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.network.Try

public interface PhoneOtpUseCase {

    public suspend operator fun invoke(phone: String): Try<String>
}
