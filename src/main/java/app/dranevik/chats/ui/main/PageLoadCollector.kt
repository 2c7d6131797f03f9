/*
 * Handles each page-load response for the room list, and acts only when the response's offset
 * equals model.page. A non-success status empties rooms and stops loading; a success maps the
 * payload with RoomListMapper, appends each mapped id to model.roomIDList, posts ClearList if
 * model.isUpdateCalled is set, replaces rooms and increments model.page. Because page advances
 * only after a success, a second response for the same offset is ignored, while a failed page can
 * still be accepted later.
 */
package app.dranevik.chats.ui.main

import app.dranevik.core.status.APIStatusCode
import app.dranevik.feature.chat.api.network.response.ChatRoomPayload
import app.dranevik.feature.chat.usecase.mapper.RoomListMapper
import app.dranevik.network.EventResponse
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class PageLoadCollector(
    private val model: MainListViewModel,
    private val syntax: SimpleSyntax<MainListContract.State, MainListContract.SideEffect>
) : FlowCollector<EventResponse<ChatRoomPayload>> {
    override suspend fun emit(response: EventResponse<ChatRoomPayload>) {
        Timber.tag("SEARCH")
            .d("listenPageLoads called with status ${response.statusCode}")

        Timber.tag("SEARCH")
            .d("listenPageLoads called with payload ${response.payload?.list?.size ?: "empty"}")

        // A null payload yields a null offset, which never equals page, so that response is
        // dropped without any state change.
        if (response.payload?.offset == model.page) {
            Timber.e("Finished loading Page ${response.payload?.offset}")
            if (response.statusCode != APIStatusCode.SUCCESS.code) {
                syntax.reduce {
                    state.copy(
                        rooms = emptyList(),
                        isLoading = false
                    )
                }
            } else {
                val chatRoomMapper = RoomListMapper()
                // A missing list maps to an empty result, which still counts as a loaded page and
                // advances page.
                val list = response.payload?.list ?: ArrayList()
                val newList = chatRoomMapper.roomMapping(list)
                newList.forEach {
                    model.roomIDList.add(it.id)
                }

                if (model.isUpdateCalled) {
                    Timber.e("Clearing list")
                    syntax.postSideEffect(MainListContract.SideEffect.ClearList)
                }

                syntax.reduce {
                    state.copy(
                        rooms = newList,
                        isLoading = false,
                        apiName = MainListAPI.LIST_ROOM,
                        roomReceived = true
                    )
                }
                model.page++
            }
        }
    }
}
