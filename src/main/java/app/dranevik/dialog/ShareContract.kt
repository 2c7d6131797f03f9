/*
 * Defines the MVI contract for a sharing dialog: the view sends Intent values through
 * ViewModel.dispatch, the Orbit container holds State and emits one-off SideEffect values, and
 * Router handles navigation to chat selection.
 */
package app.dranevik.dialog

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface ShareContract {
    sealed class Intent {
        object ShareDirectClick: Intent()
        object ShareInClick: Intent()
        object CopyLinkClick: Intent()
        object EmailClick: Intent()
        object BookmarkClick: Intent()
        data class RoomClick(val room: Room): Intent()
    }

    sealed class SideEffect {
        data class ServerError(val error: Text): SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        data class ShareSuccess(val shareOption: ShareOption, val shareUi: ShareUi, val name:  String) : SideEffect()
        data class BookmarkSuccess(val shareOption: ShareOption, val bookmarkUi: BookmarkUi): SideEffect()
        object BookmarkRemoveSuccess: SideEffect()
    }

    /**
     * Parcelize generates the Parcelable code, so every field, including each Room and the
     * ShareType, must itself be parcelable; shareTypeId and shareType have no defaults and must be
     * given at creation.
     */
    @Parcelize
    data class State(
            val showNormalLoader: Boolean = false,
            val shareTypeId: String,
            val shareType: ShareType,
            val roomList: List<Room>? = null,
            val bookmarkId: Long? = null
    ) : Parcelable

    interface Router {
        /**
         * Takes SharingScreensArgs.ShareType, a different type from the ShareType kept in State.
         */
        suspend fun navigateToChatSelection(shareTypeId:String,shareType: SharingScreensArgs.ShareType)
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }
}
