/*
 * Declares a call that takes appId as a String, not a Long, and returns an OAuthURLResponse.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.feature.auth.api.rest.response.OAuthURLResponse
import app.dranevik.network.Try

interface OAuthURLUseCase {
    suspend operator fun invoke(appId: String): Try<OAuthURLResponse>
}
