/*
 * Fetches the influence widget for one account and turns the repository response into an
 * InfluenceWidget model. The repository call runs inside responseHandler.proceedEvent, and the
 * resulting Try is mapped with the mapper.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.model.InfluenceWidget
import app.dranevik.feature.profile.usecase.InfluenceWidgetUse
import app.dranevik.feature.profile.usecase.mapper.InfluenceWidgetResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class InfluenceWidgetUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val mapper: InfluenceWidgetResponseMapper,
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
) : InfluenceWidgetUse {

    override suspend operator fun invoke(accountId: Long): Try<InfluenceWidget> =
        withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                repository.influenceWidget(accountId)
            }.map(mapper::invoke)
        }
}
