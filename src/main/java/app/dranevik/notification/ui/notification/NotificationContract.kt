/*
 * Defines the orbit-MVI contract for a notification screen. It pairs one State, holding the
 * notification list and loading flags, with one-shot SideEffects for errors, messages and list
 * refresh. Intents come from the UI through dispatch, and the Router supplies navigation. A
 * ViewModel exposes State and SideEffect through ContainerHost; notifyGetAll and
 * loadMoreNotification drive loading. All Router methods are suspend functions, so they must be
 * called from a coroutine.
 */
package app.dranevik.notification.ui.notification

import android.os.Bundle
import app.dranevik.core.Text
import app.dranevik.feature.api.network.response.NotificationCenterResponse
import app.dranevik.feature.chat.model.Room
import org.orbitmvi.orbit.ContainerHost

interface NotificationContract {

    /**
     * showBack has no default, so every State construction must supply it; the list defaults to
     * empty and each flag to false.
     */
    data class State(
        val showBack: Boolean,
        val notifications: List<NotificationCenterResponse> = emptyList(),
        val isLoading: Boolean = false,
        val isProcessing: Boolean = false,
        val isError: Boolean = false
    )

    sealed class SideEffect {
        data class ServerError(val error: Text) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        /**
         * position is nullable, so handlers must cope with an Invalidate that carries no index.
         */
        data class Invalidate(val position: Int?) : SideEffect()
    }

    sealed class Intent {
        object BackClick : Intent()

        data class NavigateToPostDetails(val postId: String) : Intent()
        data class NavigateToProfile(val accountId: String) : Intent()
        /**
         * groupId is typed as a Bundle, matching the parameter of Router.navigateToGroup.
         */
        data class NavigateToGroup(val groupId: Bundle) : Intent()
        data class NavigateToFollow(val followId: String) : Intent()
        data class Follow(val accountId: Long) : Intent()
        data class DeclineGroup(val memberId: Long) : Intent()
        data class ApproveGroup(val memberId: Long) : Intent()
        /**
         * groupCode is the only nullable field here, so a Join can be sent without a code.
         */
        data class Join(val position: Int, val groupId: Long, val groupType: String, val groupCode: String?) : Intent()
        data class Leave(val position: Int, val memberId: Long, val groupId: Long) : Intent()
        data class ApproveClick(val position: Int, val followId: Long) : Intent()
        data class DeclineClick(val position: Int, val followId: Long) : Intent()
        data class OpenBadge(val postId: String) : Intent()
        data class OpenGroupChat(val roomId: String, val roomName: String, val roomType: String, val userRole: String, val roomAvatar: String, val isMute: Boolean, val socketStatus: String) : Intent()
        data class OpenDirectChat(val accountId: String) : Intent()
    }

    interface Router {
        suspend fun navigatePostDetailsScreen(postId: String)
        suspend fun navigateToProfile(id: String)
        suspend fun navigateToFollow(id: String)
        suspend fun navigateBack()
        suspend fun navigateToGroup(id: Bundle)
        suspend fun navigateToBadgePostDetail(postId: String)
        /**
         * Unlike the other routes, which take ids, chat navigation takes a whole Room.
         */
        suspend fun navigateToChat(room: Room)
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun notifyGetAll()
        fun dispatch(intent: Intent)
        fun loadMoreNotification()
    }

}
