/*
 * Exposes the repository's live message stream as the Live use case, returning its Flow of wrapped
 * live payloads unchanged.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.response.LiveMessagePayload
import app.dranevik.feature.chat.api.network.response.PayloadWrapper
import app.dranevik.feature.chat.usecase.MessageUseCases
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

public class LiveUseCaseImpl @Inject constructor(
  private val remoteRepository: MessageRemoteRepository
) : MessageUseCases.Live {

    /**
     * No dispatcher switch or response handler is applied, so collectors pick the collection
     * context and deal with any flow errors themselves.
     */
    override suspend operator fun invoke(): Flow<PayloadWrapper<LiveMessagePayload>> = remoteRepository.live()
}
