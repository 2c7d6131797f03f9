/*
 * Declares a parameterless suspending call that returns the IP address as Try<String>.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.network.Try

interface GetIpAddressUseCase {
    suspend operator fun invoke(): Try<String>
}
