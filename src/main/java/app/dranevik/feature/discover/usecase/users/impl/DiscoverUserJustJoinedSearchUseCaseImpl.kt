/*
 * Finds users who just joined: the repository's just-joined search flow is read inside
 * responseHandler.proceedEvent, and Try.map turns its result into a Person with personMapper.
 */
package app.dranevik.feature.discover.usecase.users.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.feature.discover.usecase.users.DiscoverUserJustJoinedSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.flow.first

/**
 * An implementation for searching users who just joined
 */
class DiscoverUserJustJoinedSearchUseCaseImpl @Inject constructor(
  private val responseHandler: ResponseHandler,
  private val repository: DiscoverRepository,
  private val personMapper: PersonMapper
) : DiscoverUserJustJoinedSearch {

  override suspend fun invoke(discoverUserRequest: DiscoverUserRequest): Try<Person> =
    responseHandler.proceedEvent {
      // first() waits for the flow's first value and then stops collecting it, so later updates
      // are dropped; an empty flow makes first() throw NoSuchElementException.
      repository.justJoinedUserSearch(discoverUserRequest).first()
    }.map { personMapper(it) }
}
