/*
 * Drives the settings screen for a broadcast room through an Orbit container whose state starts
 * from the Room passed in the saved state. Each user action runs as an intent. An intent calls one
 * use case, changes the state through reducers, and on failure posts a toast side effect with the
 * exception message. Navigation goes through the injected router. Image changes run in a set
 * order: imagePicked starts an upload in the view model scope, uploadFile receives the resulting
 * file, and changeGroupImage saves the returned url on the room.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsContract.SideEffect
import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsContract.State
import app.dranevik.feature.chat.api.network.request.EditChatSettingsRequest
import app.dranevik.feature.chat.api.network.request.EditRoomSettingsRequest
import app.dranevik.feature.chat.api.network.request.RemoveRoomAvatarRequest
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.network.Try
import app.dranevik.platform.uri.UriHandler
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class BroadcastSettingsViewModel @Inject constructor(
    private val router: BroadcastSettingsContract.Router,
    private val editRoomSettingsUseCase: MessageUseCases.EditRoomSettings,
    private val removeRoomAvatar: MessageUseCases.RemoveRoomAvatar,
    private val muteChatUseCase: MessageUseCases.EditChatSettings,
    private val explodeRoomUseCase: MessageUseCases.ExplodeRoom,
    private val leaveRoomUseCase: MessageUseCases.LeaveRoom,
    internal val mediaBucketService: MediaBucketService,
    internal val imageUploader: ImageUploader,
    internal val uriHandler: UriHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), BroadcastSettingsContract.ViewModel {

    /**
     * Building the view model throws IllegalArgumentException unless the saved state holds a Room
     * under this key, so the screen must be opened with that argument.
     */
    override val room: Room = savedStateHandle.get<Room>("room.id")
        ?: throw IllegalArgumentException("Room Id not found")

    /**
     * The initial state wraps the same room that the intents below use for their ids.
     */
    override val container: Container<State, SideEffect> =
        container(State(room))

    override fun onClickMembers() {
        // This runs as a plain coroutine rather than an intent, so it never touches the container
        // state.
        viewModelScope.launch {
            router.navigateToMembersPage(room)
        }
    }

    override fun imagePicked(uri: Uri?) = intent {
        // The upload is launched in the view model scope so it is not bound to the intent
        viewModelScope.launch(
            block = BroadcastSettingsViewModelImagePickedClosure1x1(uri, this@BroadcastSettingsViewModel, this)
        )
    }

    /**
     * The file is nullable and is handed unchanged to the transformer.
     */
    internal fun uploadFile(file: File?) = intent(
        transformer = BroadcastSettingsViewModelUploadFileClosure(file, this)
    )

    internal fun callException() = intent(
        transformer = BroadcastSettingsViewModelCallExceptionClosure()
    )

    internal fun changeGroupImage(url: String) = intent {
        // The new url goes in the third argument; changeRoomName builds the same request type with
        // the name in the second argument instead.
        val options = EditRoomSettingsRequest(room.id, "", url)
        when (val result = editRoomSettingsUseCase(options)) {
            is Try.Success -> {
                // Only this success branch passes the url on to the reducer; the failure branch
                // reduces without it.
                reduce(BroadcastSettingsViewModelChangeGroupImageClosure1x1(this@BroadcastSettingsViewModel, url))
            }
            is Try.Failure -> {
                postSideEffect(SideEffect.ToastEffect(result.exception.message))
                reduce(BroadcastSettingsViewModelChangeGroupImageClosure1x2)
            }
        }
    }

    override fun membersCountClicked() = intent(
        transformer = BroadcastSettingsViewModelMembersCountClickedClosure()
    )

    override fun muteNotifications() = intent {
        // The flag is the inverse of the room property, not of the container state: a room with
        // isMute false sends true.
        val muted = !room.isMute
        val options = EditChatSettingsRequest(
            room.id,
            muted,
            "active",
        )
        // One reducer runs before the request and a second runs on its outcome, so the state
        // changes twice per call.
        reduce(BroadcastSettingsViewModelMuteNotificationsClosure1x1)

        when (val result = muteChatUseCase(options)) {
            is Try.Failure -> {
                postSideEffect(SideEffect.ToastEffect(result.exception.message))
                reduce(BroadcastSettingsViewModelMuteNotificationsClosure1x2)
            }
            is Try.Success -> {
                reduce(BroadcastSettingsViewModelMuteNotificationsClosure1x3(this@BroadcastSettingsViewModel, muted))
            }
        }
    }

    override fun changeRoomName(roomName: String) = intent {
        val options = EditRoomSettingsRequest(room.id, roomName, "")
        // Same two-step pattern as muteNotifications: one reduce before the request and another
        // once it returns.
        reduce(BroadcastSettingsViewModelChangeRoomNameClosure1x1)
        when (val result = editRoomSettingsUseCase(options)) {
            is Try.Success -> {
                reduce(BroadcastSettingsViewModelChangeRoomNameClosure1x2(this@BroadcastSettingsViewModel, roomName))
            }
            is Try.Failure -> {
                // The toast text is whatever message the failure's exception carries.
                postSideEffect(SideEffect.ToastEffect(result.exception.message))
                reduce(BroadcastSettingsViewModelChangeRoomNameClosure1x3)
            }
        }
    }

    override fun explodeGroupChat() = intent {
        reduce(BroadcastSettingsViewModelExplodeGroupChatClosure1x1)
        // The room is sent by id alone.
        when (val result = explodeRoomUseCase(room.id)) {
            is Try.Failure -> {
                postSideEffect(SideEffect.ToastEffect(result.exception.message))
                reduce(BroadcastSettingsViewModelExplodeGroupChatClosure1x2)
            }
            is Try.Success -> {
                reduce(BroadcastSettingsViewModelExplodeGroupChatClosure1x3)
                // Navigation only follows success, so on failure the user stays on this screen
                // after the toast.
                router.backMainScreen()
            }
        }
    }

    override fun leaveGroup() = intent {
        reduce(BroadcastSettingsViewModelLeaveGroupClosure1x1)
        // Mirrors explodeGroupChat with the leave use case: reduce, request, and then a toast or a
        // return to the main screen.
        when (val result = leaveRoomUseCase(room.id)) {
            is Try.Failure -> {
                postSideEffect(SideEffect.ToastEffect(result.exception.message))
                reduce(BroadcastSettingsViewModelLeaveGroupClosure1x2)
            }
            is Try.Success -> {
                reduce(BroadcastSettingsViewModelLeaveGroupClosure1x3)
                router.backMainScreen()
            }
        }
    }

    override fun navigateBackToDirectChat(room: Room) {
        intent {
            // The parameter shadows the room property, so the router gets the room passed in, not
            // this screen's room.
            router.navigateToDirectChat(room)
        }
    }

    // Runs without registering for idling
    override fun removeGroupImage() = intent(false) {
        reduce(BroadcastSettingsViewModelRemoveGroupImageClosure1x1)

        // The request carries only the room id, and the success reducer is handed the view model
        // rather than a value.
        val options = RemoveRoomAvatarRequest(room.id)
        when (val result = removeRoomAvatar(options)) {
            is Try.Success -> {
                reduce(BroadcastSettingsViewModelRemoveGroupImageClosure1x2(this@BroadcastSettingsViewModel))
            }
            is Try.Failure -> {
                postSideEffect(SideEffect.ToastEffect(result.exception.message))
                reduce(BroadcastSettingsViewModelRemoveGroupImageClosure1x3)
            }
        }
    }
}
