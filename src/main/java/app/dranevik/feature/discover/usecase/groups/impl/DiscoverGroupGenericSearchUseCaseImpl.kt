/*
 * Runs a generic group search and returns a Try of Person. It works like the custom and featured
 * variants and differs only in calling repository.genericGroupSearch inside
 * responseHandler.proceedEvent before mapping through personMapper.
 */
package app.dranevik.feature.discover.usecase.groups.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupGenericSearch
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DiscoverGroupGenericSearchUseCaseImpl @Inject constructor(
  private val responseHandler: ResponseHandler,
  private val repository: DiscoverRepository,
  private val personMapper: PersonMapper
) : DiscoverGroupGenericSearch {

  override suspend fun invoke(discoverGroupRequest: DiscoverGroupRequest): Try<Person> = responseHandler.proceedEvent {
    // first() waits for one emission and cancels the flow, so later emissions are ignored; if the
    // flow ends empty, NoSuchElementException is thrown inside proceedEvent.
    repository.genericGroupSearch(discoverGroupRequest).first()
  }.map { personMapper(it) }

}
