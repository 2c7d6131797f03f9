/*
 * Wraps each paged Room as a UserData and submits the result to the same room selection adapter
 * that the suggestion stream also feeds.
 */
package app.dranevik.dialog.ui.selection

import androidx.paging.PagingData
import androidx.paging.map

import app.dranevik.dialog.adapter.UserData
import app.dranevik.feature.chat.model.Room

internal class ChatSelectionFragmentOnViewCreatedClosure4x1(
    private val fragment: ChatSelectionFragment
) : suspend (PagingData<Room>) -> Unit {
    override suspend fun invoke(data: PagingData<Room>) {
        // The second argument stays null because these items carry only a room.
        val mapped = data.map { room -> UserData(room, null) }
        fragment.roomSelectionAdapter.submitData(mapped)
    }
}
