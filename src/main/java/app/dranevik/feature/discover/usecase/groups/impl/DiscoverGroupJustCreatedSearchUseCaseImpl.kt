/*
 * Runs a just-created group search with the same steps as the hashtag and hot-today use cases: one
 * emission from justCreatedGroupSearch is read inside proceedEvent, then PersonMapper turns it
 * into a Person.
 */
package app.dranevik.feature.discover.usecase.groups.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupJustCreatedSearch
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class DiscoverGroupJustCreatedSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper
) : DiscoverGroupJustCreatedSearch {

    /**
     * Suspends until the repository flow emits once; a flow that neither emits nor completes keeps
     * this call waiting, since first() has no timeout.
     */
    override suspend fun invoke(discoverGroupRequest: DiscoverGroupRequest): Try<Person> =
        responseHandler.proceedEvent {
            repository.justCreatedGroupSearch(discoverGroupRequest).first()
        }.map { dataTransferObject ->
            personMapper.invoke(dataTransferObject)
        }
}
