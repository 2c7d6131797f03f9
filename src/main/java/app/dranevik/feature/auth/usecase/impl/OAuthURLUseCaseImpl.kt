/*
 * Returns the repository's OAuth URL result for the given app id without changing it.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.api.rest.response.OAuthURLResponse
import app.dranevik.feature.auth.usecase.OAuthURLUseCase
import app.dranevik.network.Try

import javax.inject.Inject

class OAuthURLUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository
) : OAuthURLUseCase {

    /**
     * Takes appId as a String, whereas OAuthLoginUseCaseImpl converts a Long app id with toString
     * before calling the repository.
     */
    override suspend operator fun invoke(appId: String): Try<OAuthURLResponse> =
        authRepository.oauthURL(appId)
}
