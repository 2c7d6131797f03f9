/*
 * Runs a custom group search and returns the result as a Person inside Try. The request goes to
 * the repository inside responseHandler.proceedEvent, and the Try it returns is then mapped
 * through personMapper.
 */
package app.dranevik.feature.discover.usecase.groups.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupCustomSearch
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DiscoverGroupCustomSearchUseCaseImpl @Inject constructor(
  private val responseHandler: ResponseHandler,
  private val repository: DiscoverRepository,
  private val personMapper: PersonMapper
) : DiscoverGroupCustomSearch {

  override suspend fun invoke(discoverGroupRequest: DiscoverGroupRequest): Try<Person> = responseHandler.proceedEvent {
    // first() suspends until the flow emits once and then cancels it; a flow that completes
    // without emitting throws NoSuchElementException inside the proceedEvent block.
    repository.customGroupSearch(discoverGroupRequest).first()
  }.map { personMapper(it) }

}
