/*
 * Contract taking an account id and returning a String wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.network.Try

fun interface GhostUserUseCase {
    suspend operator fun invoke(accountId: Long): Try<String>
}
