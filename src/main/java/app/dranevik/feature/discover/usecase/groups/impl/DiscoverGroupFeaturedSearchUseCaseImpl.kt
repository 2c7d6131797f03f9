/*
 * Runs a featured group search and returns a Try of Person. The repository call happens inside
 * responseHandler.proceedEvent, and personMapper converts the wrapped value afterwards, so mapping
 * stays outside that block.
 */
package app.dranevik.feature.discover.usecase.groups.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupFeaturedSearch
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DiscoverGroupFeaturedSearchUseCaseImpl @Inject constructor(
  private val responseHandler: ResponseHandler,
  private val repository: DiscoverRepository,
  private val personMapper: PersonMapper
) : DiscoverGroupFeaturedSearch {

  override suspend fun invoke(discoverGroupRequest: DiscoverGroupRequest): Try<Person> = responseHandler.proceedEvent {
    // Only the first value the repository flow emits is used, and the flow is cancelled after it;
    // an empty flow makes first() throw NoSuchElementException.
    repository.featuredGroupSearch(discoverGroupRequest).first()
  }.map { personMapper(it) }

}
