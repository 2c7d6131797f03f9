/*
 * Requests the chat room list for the page held in the view model's offset, with isMessage set,
 * then logs that page number at error level through Timber. The repository call's return value is
 * not used here.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.chat.api.network.request.GetListRoomRequest
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class ActivityWallViewModelFetchChatRoomClosure1x1(
    private val model: ActivityWallViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.messageRemoteRepository
            .getListRoomRequest(
                GetListRoomRequest(
                    isMessage = true,
                    page = model.offset,
                    0,
                    ""
                )
            )

        Timber.e("Loading page ${model.offset}")
    }
}
