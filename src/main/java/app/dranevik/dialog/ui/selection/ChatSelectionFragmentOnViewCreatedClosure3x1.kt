/*
 * Converts each page stream of user chat suggestions into adapter items and submits them to the
 * fragment's room selection adapter.
 */
package app.dranevik.dialog.ui.selection

import androidx.paging.PagingData
import androidx.paging.map

import app.dranevik.dialog.adapter.UserData
import app.dranevik.feature.chat.api.network.response.UserChatSuggestion

internal class ChatSelectionFragmentOnViewCreatedClosure3x1(
    private val fragment: ChatSelectionFragment
) : suspend (PagingData<UserChatSuggestion>) -> Unit {
    override suspend fun invoke(data: PagingData<UserChatSuggestion>) {
        // Each suggestion becomes a UserData whose room argument is null, so every item carries
        // only the suggestion.
        val mapped = data.map { suggestion ->
            UserData(null, suggestion)
        }
        fragment.roomSelectionAdapter.submitData(mapped)
    }
}
