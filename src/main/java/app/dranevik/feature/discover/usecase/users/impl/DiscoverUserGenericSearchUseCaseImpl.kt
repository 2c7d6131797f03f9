/*
 * Runs a generic user search the same way as the featured one: inside responseHandler.proceedEvent
 * it logs the keyword, takes the repository flow's first value, then maps the Try to a Person.
 */
package app.dranevik.feature.discover.usecase.users.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.feature.discover.usecase.users.DiscoverUserGenericSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import timber.log.Timber

class DiscoverUserGenericSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper
) : DiscoverUserGenericSearch {
    override suspend fun invoke(discoverUserRequest: DiscoverUserRequest): Try<Person> {
        return responseHandler.proceedEvent {
            // The log call sits inside the proceedEvent block, so the keyword is only logged when
            // that block actually runs.
            Timber.tag("SEARCH_DEBUG").d("DiscoverUserGenericSearchUseCaseImpl -> ${discoverUserRequest.keyword}")
            // Only the first emission is used; an empty flow makes first() throw
            // NoSuchElementException here.
            repository.userGenericSearch(discoverUserRequest).first()
        }.map {
            personMapper(it)
        }
    }
}
