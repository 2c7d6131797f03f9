/*
 * Drives the group-settings screen as an Orbit MVI container, turning each user action into an
 * intent that updates GroupSettingsContract.State through reduce. The Room read from the
 * SavedStateHandle supplies the id for every server request, and some paths also change its
 * participantsCount in place. Most server calls follow one order: a reduce before the call, then
 * on Try.Failure a ToastEffect carrying the exception message plus a second reduce, or on
 * Try.Success a reduce with the result and sometimes navigation back to the main screen. Live
 * message updates are collected from creation onward, while follow and unfollow run on the IO
 * dispatcher in viewModelScope.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.dranevik.core.ActionDispatcher
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.api.network.request.EditChatSettingsRequest
import app.dranevik.feature.chat.api.network.request.EditRoomSettingsRequest
import app.dranevik.feature.chat.api.network.request.RemoveRoomAvatarRequest
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.feature.profile.usecase.FollowUseCase
import app.dranevik.feature.profile.usecase.UnfollowUsecase
import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.network.Try
import app.dranevik.platform.uri.UriHandler

import com.github.terrakok.cicerone.Router

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * All collaborators are injected; the follow and unfollow use cases are wrapped in dagger.Lazy, so
 * each instance is only created when get() is first called on it.
 */
class GroupSettingsViewModel @Inject constructor(
    internal val coreRouter: Router,
    internal val router: GroupSettingsContract.Router,
    internal val mediaBucketService: MediaBucketService,
    internal val imageUploader: ImageUploader,
    private val leaveRoomUseCase: MessageUseCases.LeaveRoom,
    private val muteChatUseCase: MessageUseCases.EditChatSettings,
    private val explodeRoomUseCase: MessageUseCases.ExplodeRoom,
    private val groupMembersUseCase: MessageUseCases.GroupMembersUseCase,
    private val editRoomSettingsUseCase: MessageUseCases.EditRoomSettings,
    private val removeRoomAvatar: MessageUseCases.RemoveRoomAvatar,
    private val mediaLinksUseCase: MessageUseCases.ListMediaLinks,
    private val messageLiveUseCase: MessageUseCases.Live,
    internal val unfollowUsecase: dagger.Lazy<UnfollowUsecase>,
    internal val followUseCase: dagger.Lazy<FollowUseCase>,
    internal val actionDispatcher: ActionDispatcher,
    internal val uriHandler: UriHandler,
    override val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle
) : ViewModel(), GroupSettingsContract.ViewModel {
    /**
     * Construction fails with IllegalArgumentException if the saved state has no entry under
     * "room.id", so this screen must be opened with a Room stored under that key; despite the key
     * name, the stored value is a whole Room, not an id.
     */
    override val room: Room = savedStateHandle["room.id"] ?: throw IllegalArgumentException("Room Id not found")

    /**
     * onCreate runs once, when the container is first created, so the live message collection
     * starts before any user intent is handled.
     */
    override val container: Container<GroupSettingsContract.State, GroupSettingsContract.SideEffect> =
        container(
            initialState = GroupSettingsContract.State(room = room),
            onCreate = { messageLive() })

    /**
     * Passes false as the first intent argument, which Orbit uses for idling registration, because
     * this collection never completes. collectLatest cancels the handler for the previous emission
     * whenever a new one arrives.
     */
    private fun messageLive() = intent(false) {
        messageLiveUseCase()
            .collectLatest ( GroupSettingsViewModelMessageLiveClosure1x1(this@GroupSettingsViewModel) )
    }

    override fun onClickMembers() {
        // Navigation is launched directly in viewModelScope rather than through an intent, so it
        // does not touch the container state.
        viewModelScope.launch {
            router.navigateToMembersPage(room)
        }
    }

    override fun muteNotifications() {
        intent {
            // The request carries the opposite of the current room flag, so a muted room (isMute
            // true) is sent false, and that new value is passed to the success reducer.
            val isMute = !room.isMute
            val params =
                EditChatSettingsRequest(chatId = room.id, isMute = isMute, chatState = "active")
            // The pre-call reduce happens before the request returns; on failure, a second reduce
            // runs after the toast is posted.
            reduce(GroupSettingsViewModelMuteNotificationsClosure1x1)
            when (val response = muteChatUseCase(params)) {
                is Try.Failure -> {
                    postSideEffect(GroupSettingsContract.SideEffect.ToastEffect(response.exception.message))
                    reduce(GroupSettingsViewModelMuteNotificationsClosure1x2)

                }
                is Try.Success -> {
                    reduce(GroupSettingsViewModelMuteNotificationsClosure1x3(this@GroupSettingsViewModel, isMute))
                }
            }
        }
    }

    override fun handoffGroup() {
        intent { router.navigateToGroupHandoff(room) }
    }

    override fun leaveGroup() {
        intent {
            // Same reduce, request, reduce pattern as muting; the screen leaves for the main
            // screen only after the server confirms.
            reduce(GroupSettingsViewModelLeaveGroupClosure1x1)
            when (val response = leaveRoomUseCase(room.id)) {
                is Try.Failure -> {
                    postSideEffect(GroupSettingsContract.SideEffect.ToastEffect(response.exception.message))
                    reduce(GroupSettingsViewModelLeaveGroupClosure1x2)
                }
                is Try.Success -> {
                    reduce(GroupSettingsViewModelLeaveGroupClosure1x3)
                    router.backMainScreen()
                }
            }
        }
    }

    override fun explodeGroupChat() {
        intent {
            // Mirrors leaveGroup but calls the explode use case; a failure keeps the user on this
            // screen and shows the error toast.
            reduce(GroupSettingsViewModelExplodeGroupChatClosure1x1)
            when (val response = explodeRoomUseCase(room.id)) {
                is Try.Failure -> {
                    postSideEffect(GroupSettingsContract.SideEffect.ToastEffect(response.exception.message))
                    reduce(GroupSettingsViewModelExplodeGroupChatClosure1x2)
                }
                is Try.Success -> {
                    reduce(GroupSettingsViewModelExplodeGroupChatClosure1x3)
                    router.backMainScreen()
                }
            }

        }
    }


    override fun getGroupMembers() {
        // Public entry point that only delegates; other actions call getGroupMemberList directly
        // to refresh the list.
        getGroupMemberList()
    }

    private fun getGroupMemberList() {
        intent {
            reduce(GroupSettingsViewModelGetGroupMemberListClosure1x1)

            // Always sends the fixed arguments 25 and 1 together with the room id.
            when (val response = groupMembersUseCase(room.id, 25, 1)) {
                is Try.Failure -> {
                    postSideEffect(GroupSettingsContract.SideEffect.ToastEffect(response.exception.message))
                    reduce(GroupSettingsViewModelGetGroupMemberListClosure1x3)
                }
                is Try.Success -> {
                    // The room's count is overwritten only when the response reports a total, e.g.
                    // 12 becomes "12"; a null total keeps the previous string.
                    room.participantsCount = response.data.totalListCount?.toString() ?: room.participantsCount
                          reduce(GroupSettingsViewModelGetGroupMemberListClosure1x2(this@GroupSettingsViewModel, response))
                }
            }
        }
    }

    override fun changeRoomName(roomName: String) {
        intent {
            // The new name goes in the second argument and "" in the third; changeGroupImage
            // builds the same request with these two positions swapped.
            val roomSettingsRequest = EditRoomSettingsRequest(room.id, roomName, "")
            reduce(GroupSettingsViewModelChangeRoomNameClosure1x1)
            when (val response = editRoomSettingsUseCase(roomSettingsRequest)) {
                is Try.Failure -> {
                    postSideEffect(GroupSettingsContract.SideEffect.ToastEffect(response.exception.message))
                    reduce(GroupSettingsViewModelChangeRoomNameClosure1x3)
                }
                is Try.Success -> {
                    reduce(GroupSettingsViewModelChangeRoomNameClosure1x2(this@GroupSettingsViewModel, roomName))
                }
            }
        }
    }

    /**
     * Unlike the other edit calls, there is no reduce before the request; state changes only once
     * the response arrives.
     */
    internal fun changeGroupImage(url: String) {
        intent {
            val roomSettingsRequest = EditRoomSettingsRequest(room.id, "", url)
            when (val response = editRoomSettingsUseCase(roomSettingsRequest)) {
                is Try.Success -> {
                    reduce(GroupSettingsViewModelChangeGroupImageClosure1x1(this@GroupSettingsViewModel, url))
                }
                is Try.Failure -> {
                    postSideEffect(GroupSettingsContract.SideEffect.ToastEffect(response.exception.message))
                    reduce(GroupSettingsViewModelChangeGroupImageClosure1x2)
                }
            }
        }
    }

    override fun imagePicked(uri: Uri?) {
        intent {
            // Starts a separate coroutine in viewModelScope and hands it the picked uri and this
            // intent's syntax scope, so that work can outlive the intent block.
            viewModelScope.launch(block = GroupSettingsViewModelImagePickedClosure1x1(uri, this@GroupSettingsViewModel, this))
        }
    }

    /**
     * Receives the file (possibly null) and passes it, together with this ViewModel, to the
     * transformer closure.
     */
    internal fun uploadFile(file: File?) = intent(transformer = GroupSettingsViewModelUploadFileClosure(file, this))

    override fun imageClick() {
        intent(transformer = GroupSettingsViewModelImageClickClosure())
    }

    override fun cameraPermission(isGranted: Boolean) {
        intent(transformer = GroupSettingsViewModelCameraPermissionClosure(isGranted))
    }

    override fun readExtStoragePermission(isGranted: Boolean) {
        intent(transformer = GroupSettingsViewModelReadExtStoragePermissionClosure(isGranted))
    }

    override fun removeGroupImage() {
        // Runs without idling registration, like messageLive, and on success passes the ViewModel
        // to the reducer.
        intent(false) {
            reduce(GroupSettingsViewModelRemoveGroupImageClosure1x1)
            val roomAvatarRequest = RemoveRoomAvatarRequest(room.id)
            when (val response = removeRoomAvatar(roomAvatarRequest)) {
                is Try.Success -> {
                    reduce(GroupSettingsViewModelRemoveGroupImageClosure1x2(this@GroupSettingsViewModel))

                }
                is Try.Failure -> {
                    postSideEffect(GroupSettingsContract.SideEffect.ToastEffect(response.exception.message))
                    reduce(GroupSettingsViewModelRemoveGroupImageClosure1x3)
                }
            }

        }
    }

    internal fun callException() = intent(transformer = GroupSettingsViewModelCallExceptionClosure())

    /**
     * The position is ignored; the only effect is a fresh member-list request.
     */
    override fun removeAdmin(position: Int) {
        intent {
            getGroupMemberList()
        }
    }

    override fun navigateBackToDirectChat(room: Room) {
        intent {
            router.navigateToDirectChat(room)
        }
    }

    override fun removeMember(participants: Participants) {
        intent {
            // Lowers the stored count by one before the reduce, e.g. "10" becomes "9"; the refetch
            // that follows replaces it again if the server reports a total.
            room.participantsCount = (room.participantsCount.toInt() - 1).toString()
            reduce(GroupSettingsViewModelRemoveMemberClosure1x1(this@GroupSettingsViewModel))
            getGroupMemberList()
        }
    }

    /**
     * Like removeAdmin, the position is unused and the member list is simply reloaded.
     */
    override fun makeAdmin(position: Int) {
        intent {
            getGroupMemberList()
        }
    }

    override fun addGroupMember() {
        intent {
            router.navigateToAddMemberPage(room)
        }
    }

    override fun followId(accountId: Long) {
       // Delegates to the private follow helper, which does the work off the main thread.
       follow(accountId)
    }

    override fun unFollowId(accountId: Long) {
        unfollow(accountId)
    }

    //Follow API
    private fun follow(accountId: Long) = intent {
        // Runs on the IO dispatcher and passes the intent's syntax scope into the closure, so
        // results can still be reduced or posted from that coroutine.
        viewModelScope.launch(dispatchers.IO, block = GroupSettingsViewModelFollowClosure1x1(this@GroupSettingsViewModel, accountId, this))
    }

    private fun unfollow(accountId: Long) = intent {
            // Same shape as follow, using the same IO dispatcher and handing the account id to the
            // unfollow closure.
            viewModelScope.launch(dispatchers.IO, block = GroupSettingsViewModelUnfollowClosure1x1(this@GroupSettingsViewModel, accountId, this))
    }
}
