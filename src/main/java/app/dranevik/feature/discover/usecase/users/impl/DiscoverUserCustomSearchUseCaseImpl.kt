/*
 * Runs a custom user search in three steps. It reads the repository's customUserSearch flow once
 * with first(), lets responseHandler.proceedEvent wrap that read in a Try, and has personMapper
 * convert the result to a Person.
 */
package app.dranevik.feature.discover.usecase.users.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.feature.discover.usecase.users.DiscoverUserCustomSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DiscoverUserCustomSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper,
) : DiscoverUserCustomSearch {
    override suspend operator fun invoke(discoverUserRequest: DiscoverUserRequest): Try<Person> {
        // personMapper is chained through Try.map on the value proceedEvent returns, so the
        // mapping runs outside the lambda. An empty flow makes first() throw
        // NoSuchElementException inside it.
        return responseHandler.proceedEvent { repository.customUserSearch(discoverUserRequest).first() }
            .map { personMapper(it) }
    }
}
