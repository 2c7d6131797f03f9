/*
 * Drives the notification screen through an Orbit MVI container of state and side effects: it
 * loads notifications page by page and handles group-membership and follow-request actions.
 * Construction connects the injected notification-center socket, whose listeners only log connect,
 * disconnect and connect-error events. Setting up the container triggers the first page load, and
 * later pages come from loadMoreNotification, which raises the shared page counter before calling
 * loadNotification. Several handlers (dispatch, follow, notifyGetAll, declineGroup, openChat) hand
 * their work to separate closure objects that are launched in viewModelScope or passed to intent.
 */
package app.dranevik.notification.ui.notification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.dranevik.core.AppInfoSource
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.notificationcenter.domain.usecase.LoadNotificationsUseCase
import app.dranevik.feature.notificationcenter.domain.usecase.UpdateNotificationsUseCase
import app.dranevik.feature.profile.usecase.ApproveFollowRequestUseCase
import app.dranevik.feature.profile.usecase.DeclineFollowRequestUseCase
import app.dranevik.feature.profile.usecase.FollowUseCase
import app.dranevik.network.Try
import app.dranevik.network.di.NotificationCenterSocket

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Lazy

import io.socket.client.Socket

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

import timber.log.Timber

/**
 * followUseCase and initiateChatUseCase are dagger Lazy wrappers, so their instances are only
 * built when first requested. The internal members are visible to other code in the module,
 * including the closure objects that receive this view model.
 */
class NotificationViewModel @Inject constructor(
    internal val router: NotificationContract.Router,
    @NotificationCenterSocket private val notificationSocket: Socket,
    private val loadNotificationUseCase: LoadNotificationsUseCase,
    private val updateNotificationUseCase: UpdateNotificationsUseCase,
    private val createMemberUseCase: GroupUseCase.CreateMember,
    internal val updateMemberUseCase: GroupUseCase.UpdateMember,
    internal val approveFollowRequestUseCase: ApproveFollowRequestUseCase,
    internal val declineFollowRequestUseCase: DeclineFollowRequestUseCase,
    internal val followUseCase: Lazy<FollowUseCase>,
    internal val initiateChatUseCase: Lazy<MessageUseCases.InitiateChat>,
    private val accountSource: AccountSource,
    internal val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), NotificationContract.ViewModel {

    init {
        // connect() returns the same socket, which lets the three on() listener registrations
        // chain onto it.
        notificationSocket.connect()
            .on(Socket.EVENT_CONNECT) { Timber.tag("AuthDebug").d("EVENT_CONNECT -> Notification") }
            .on(Socket.EVENT_DISCONNECT) { Timber.tag("AuthDebug").d("EVENT_DISCONNECT -> Notification") }
            .on(Socket.EVENT_CONNECT_ERROR) { Timber.tag("AuthDebug").d("EVENT_CONNECT_ERROR -> Notification") }

    }


    /**
     * Starts at 1. loadNotification reads it at call time, and loadMoreNotification increments it.
     */
    internal var page: Int = 1
    /**
     * Falls back to false when the saved state has no SHOW_BACK entry.
     */
    private val showBack: Boolean = savedStateHandle.get<Boolean>("SHOW_BACK") ?: false

    /**
     * onCreate runs loadNotification once when the container is set up, so page 1 loads without
     * any intent from the UI.
     */
    override val container = container<NotificationContract.State, NotificationContract.SideEffect>(
        initialState = NotificationContract.State(showBack = showBack),
        onCreate = { loadNotification() }
    )

    /**
     * The closure is launched directly in viewModelScope rather than inside an Orbit intent, so it
     * does not wait behind queued intents.
     */
    override fun dispatch(intent: NotificationContract.Intent) {
        viewModelScope.launch(block = NotificationViewModelDispatchClosure(intent, this))
    }

    /**
     * The intent body only launches the closure and then returns. The closure gets the view model,
     * the account id and the intent's syntax scope, so it can reduce or post side effects later.
     */
    internal fun follow(accountId: Long) = intent {
        viewModelScope.launch(block = NotificationViewModelFollowClosure1x1(this@NotificationViewModel, accountId, this))
    }

    /**
     * The page is captured before the intent starts. If page is 3 at call time, the request asks
     * for page 3 with 40 items, even if page changes while this intent waits in the queue.
     */
    internal fun loadNotification() = page.let { requestedPage -> intent {
        Timber.tag("SKYL-602").d("load notification for page - $requestedPage")
        reduce(NotificationViewModelLoadNotificationClosure1x1())
        // 40 notifications per page
        val result = loadNotificationUseCase(requestedPage, 40)
        // A failed load changes state and goes to Crashlytics, but no side effect reaches the UI.
        when (result) {
            is Try.Failure -> {
                reduce(NotificationViewModelLoadNotificationClosure1x2())
                FirebaseCrashlytics.getInstance().log("LoadNotificationUseCase exception MessageCode -> ${result.messageCode}")
                FirebaseCrashlytics.getInstance().recordException(result.exception.throwable)
            }
            is Try.Success -> {
                Timber.tag("SKYL-602").d("load notif sucess with size ${result.data.size}")
                reduce(NotificationViewModelLoadNotificationClosure1x3(result.data))
            }
        }

        // This update runs after the load, whether the load failed or succeeded. Its failure is
        // only recorded in Crashlytics, and its success does nothing.
        when (val notifUpdate = updateNotificationUseCase()) {
            is Try.Failure -> {
                FirebaseCrashlytics.getInstance().log("UpdateNotificationUseCase exception MessageCode -> ${notifUpdate.messageCode}")
                FirebaseCrashlytics.getInstance().recordException(notifUpdate.exception.throwable)
            }
            is Try.Success -> {

            }
        }

    }
    }

    override fun notifyGetAll() = intent {
        viewModelScope.launch(block = NotificationViewModelNotifyGetAllClosure1x1(this@NotificationViewModel))
    }

    /**
     * Runs outside the container's intent queue, so two quick calls raise the page twice before
     * either load starts; each load keeps the page it was called with.
     */
    override fun loadMoreNotification() {
        viewModelScope.launch {
            Timber.tag("SKYL-602").d("current page - $page")
            page++
            Timber.tag("SKYL-602").d("after increment page - $page")
            // Called after the increment, so the new value (for example 2 after the first load) is
            // the page that gets captured.
            loadNotification()
        }
    }

    /**
     * The request uses the signed-in account's id and the app id with the action "join". A failure
     * posts ServerError without changing state, and a success reduces state.
     */
    internal fun join(groupId: Long, groupType: String, groupCode: String) = intent {
        when (val result = createMemberUseCase(
            MemberCreateRequest(
                groupId,
                accountSource.account.accountId,
                groupCode,
                "join",
                appInfoSource.appId
            )
        )) {
            is Try.Failure -> {
                postSideEffect(NotificationContract.SideEffect.ServerError(result.exception.message))
            }
            is Try.Success -> reduce(NotificationViewModelJoinClosure1x1())
        }

    }

    /**
     * Unlike join, a failure here both reduces state and posts ServerError.
     */
    internal fun leave(position: Int, memberId: Long, groupId: Long) = intent {
        when (val result =
            updateMemberUseCase(MemberUpdateRequest(memberId, groupId, "leaveGroup", appInfoSource.appId))) {
            is Try.Failure -> {
                reduce(NotificationViewModelLeaveClosure1x1())
                postSideEffect(NotificationContract.SideEffect.ServerError(result.exception.message))
            }
            is Try.Success -> reduce(NotificationViewModelLeaveClosure1x2())
        }
    }

    /**
     * Sends "approveRequest" for the member. The two reducers are passed as objects rather than as
     * new instances.
     */
    internal fun approveGroup(memberId: Long) = intent {
        // the group id is left at its default
        when (val result =
            updateMemberUseCase(MemberUpdateRequest(memberId, actionType = "approveRequest", appId = appInfoSource.appId))) {
            is Try.Failure -> {
                reduce(NotificationViewModelApproveGroupClosure1x1)
                postSideEffect(NotificationContract.SideEffect.ServerError(result.exception.message))
            }
            is Try.Success -> reduce(NotificationViewModelApproveGroupClosure1x2)
        }
    }

    internal fun declineGroup(memberId: Long) = intent {
        viewModelScope.launch(block = NotificationViewModelDeclineGroupClosure1x1(memberId, this@NotificationViewModel, this))
    }

    /**
     * Here the closure is the intent's transformer itself, so it runs inside the Orbit queue
     * instead of being launched separately.
     */
    internal fun approve(position: Int, followId: Long) =
        intent(transformer = NotificationViewModelApproveClosure(followId, this, position))

    internal fun decline(position: Int, followId: Long) =
        intent(transformer = NotificationViewModelDeclineClosure(followId, this, position))


    internal fun openChat(accountId: String) = intent {
        viewModelScope.launch(block = NotificationViewModelOpenChatClosure1x1(this@NotificationViewModel, accountId, this))
    }

    /**
     * All seven room arguments and this view model go unchanged to the transformer closure, which
     * runs as the intent body.
     */
    internal fun openChatGroup(
        roomId: String,
        roomName: String,
        roomType: String,
        roomAvatar: String,
        isMute: Boolean,
        userRole: String,
        socketStatus: String
    ) = intent(
        transformer = NotificationViewModelOpenChatGroupClosure(
            userRole,
            roomId,
            this,
            roomName,
            roomType,
            roomAvatar,
            isMute,
            socketStatus
        )
    )
}
