/*
 * Loads a channel's settings page from the remote repository and reduces the returned list to a
 * single ChannelSettingUi. The work runs on the IO dispatcher, and the call goes through
 * proceedMediaCenterEvent rather than proceedEvent. Only the first list element is mapped. For
 * guest accounts, that element is adjusted before mapping.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.ChannelSettingMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ChannelSettingUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val mapper: ChannelSettingMapper,
    private val accountSource: AccountSource
) : MediaCenterUseCase.ChannelSetting {

    override suspend fun invoke(
        channelId: String,
        limit: Int,
        page: Int
    ): Try<ChannelSettingUi> =
        withContext(dispatchers.io) {
            responseHandler.proceedMediaCenterEvent {
                // Unlike the posts request, this request carries only the channel ID and paging
                // values, with no account or app ID.
                mediaCenterRemoteRepository.loadChannelSetting(
                    channelId = channelId,
                    limit = limit,
                    page = page
                )
            }.map {
                // An empty list makes firstOrNull return null, so the result falls back to a
                // default ChannelSettingUi(). Any elements after the first are ignored.
                it.firstOrNull()?.run {
                    if (accountSource.isGuest) { // guests get the account-specific flags cleared
                        // The copy keeps every other field and sets only these three to false. For
                        // example, a guest viewing a channel returned with isSubscribed = true is
                        // still mapped as not subscribed.
                        mapper(copy(isSubscribed = false, isBlocked = false, isFollowed = false))
                    } else {
                        // Signed-in accounts get the element mapped exactly as the server returned
                        // it.
                        mapper(this)
                    }
                } ?: ChannelSettingUi()
            }
        }
}
