/*
 * Declares a parameterless suspending call that yields a CustomUrl wrapped in Try.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.feature.auth.model.CustomUrl
import app.dranevik.network.Try

interface CustomUrlUseCase {
    suspend operator fun invoke(): Try<CustomUrl>
}
