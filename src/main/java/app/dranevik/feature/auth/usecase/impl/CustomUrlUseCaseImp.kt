/*
 * Fetches the custom URL for the currently stored account by reading its id from AccountSource,
 * querying the repository and converting the result with CustomUrlMapper.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.model.CustomUrl
import app.dranevik.feature.auth.usecase.CustomUrlUseCase
import app.dranevik.feature.auth.usecase.mapper.CustomUrlMapper
import app.dranevik.network.Try

import javax.inject.Inject

class CustomUrlUseCaseImp @Inject constructor(
    private val repository: AuthRepository,
    private val accountSource: AccountSource,
    val mapper: CustomUrlMapper
) : CustomUrlUseCase {
    override suspend fun invoke(): Try<CustomUrl> {
        val accountId = accountSource.accountId
        // The mapper only runs inside map, on the value the repository's Try carries.
        return repository.customUrl(accountId).map { mapper.invoke(it) }
    }
}
