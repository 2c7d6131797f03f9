/*
 * Defines the contract between the broadcast-composing screen and its Orbit view model: the state
 * the screen renders, the one-off effects it reacts to, the navigation it can ask for, and the
 * actions the screen sends.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import android.net.Uri
import app.dranevik.core.Text
import app.dranevik.feature.chat.model.Room
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import org.orbitmvi.orbit.ContainerHost

interface ComposeBroadcastContract {

    /**
     * The fragment renders isLoading as the loader dialog, tags as the tag list, and
     * recipientCount straight into a text view, so the count is a String that starts at "0".
     */
    data class State(
        val isLoading: Boolean = false,
        val allTags: List<TagGroupUi> = listOf(),
        val tags: List<TagGroupUi> = listOf(),
        var room: Room? = null,
        val recipientCount: String = "0"
    )

    sealed class SideEffect {
        object CannotGetFile : SideEffect()
        object UriMalformed : SideEffect()
        object SomethingWentWrong : SideEffect()
        data class ToastEffect(val text: Text) : SideEffect()
    }

    interface Router {
        suspend fun navigateBack()
        suspend fun navigateToDirectChat(room: Room)
    }

    interface ViewModel : ContainerHost<State, SideEffect> {

        fun onTagSearch(query: String)
        fun navigateBack()
        fun requestRecipientsCount(tagIds: List<Long>, tagOpType: String)
        fun resetRecipientsCount()
        fun resetSelectedTags(isAllUserSelected: Boolean)
        fun initBroadcast(name: String, tagIds: List<Long>, tagOpType: String)
        fun imagePicked(uri: Uri?)
    }
}
