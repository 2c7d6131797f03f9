/*
 * Runs the recommended group search and returns it as a Person in Try, with the same steps as the
 * near-you search. The first value of the repository flow is read inside
 * responseHandler.proceedEvent, and the Try that results is then mapped.
 */
package app.dranevik.feature.discover.usecase.groups.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupRecommendedSearch
import app.dranevik.feature.discover.usecase.mapper.PersonMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import kotlinx.coroutines.flow.first
import javax.inject.Inject

internal class DiscoverGroupRecommendedSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
    private val personMapper: PersonMapper
) : DiscoverGroupRecommendedSearch {

    override suspend fun invoke(discoverGroupRequest: DiscoverGroupRequest): Try<Person> =
        responseHandler.proceedEvent {
            repository.recommendedGroupSearch(discoverGroupRequest).first()
        }.map { personCardsDto ->
            personMapper.invoke(personCardsDto)
        }
}
