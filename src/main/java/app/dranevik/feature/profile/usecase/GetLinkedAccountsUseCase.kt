/*
 * Contract with no arguments that returns a list of LinkedAccount items wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.LinkedAccount
import app.dranevik.network.Try

fun interface GetLinkedAccountsUseCase {
    suspend operator fun invoke(): Try<List<LinkedAccount>>
}
