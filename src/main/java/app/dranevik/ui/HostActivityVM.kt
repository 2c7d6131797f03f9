/*
 * Routes the host activity to its first screen from Branch deep links, push-notification payloads
 * and launch URLs, and starts account-level background work. Branch calls onInitFinished, which
 * resolves a link type and hands it to deeplinkNavigation or, on failure, to the splash screen.
 * notificationClicked checks token, guest state and handle first, then branches to a Branch link,
 * a web screen or notificationNavigation, which picks a handler by the payload's "activity" value.
 * Each handler pushes a screen when the app is in the foreground, or rebuilds the stack on
 * MainScreen when it is not. All navigation goes through the shared Cicerone router.
 */
package app.dranevik.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.dranevik.auth.AuthScreens
import app.dranevik.chats.ChatsScreens
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.OpenChatTracker
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.flavor
import app.dranevik.core.listener.ActivityLaunchListener
import app.dranevik.core.notification.ChatMessageDto
import app.dranevik.core.notification.FollowNotificationDto
import app.dranevik.core.notification.GroupInviteNotificationDto
import app.dranevik.core.notification.GroupJoinedNotificationDto
import app.dranevik.coreui.audio.MediaAudioDispatcher
import app.dranevik.coreui.data.AudioInfo
import app.dranevik.dashboard.DashboardScreens
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.RoomModel
import app.dranevik.feature.chat.model.RoomType
import app.dranevik.feature.chat.model.Tagids
import app.dranevik.feature.gamification.usecase.LiveBadgeUseCase
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.notificationcenter.doamin.model.NotificationActivity
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.main.MainScreens
import app.dranevik.navigation.core.branch.BranchLinkHandler
import app.dranevik.network.di.AccountSocket
import app.dranevik.notification.NotificationScreen
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.Router
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Lazy

import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.socket.client.Socket

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import org.json.JSONObject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

import timber.log.Timber

/**
 * Acts as the Branch init listener and the Orbit container owner for the host activity; guest
 * accounts skip live badges and audio completion, and branchLinkHandler is a dagger Lazy, so it is
 * built only when a link is first handled.
 */
class HostActivityVM @Inject constructor(
    internal val router: Router,
    internal val liveBadgeUseCase: LiveBadgeUseCase,
    internal val mediaAudioDispatcher: MediaAudioDispatcher,
    internal val audioPostCompletionUseCase: MediaCenterUseCase.MediaCompletion,
    internal val channelAudioCompletionUseCase: MediaCenterUseCase.BlogPostCompletion,
    internal val branchLinkHandler: dagger.Lazy<BranchLinkHandler>,
    internal val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val openChatTracker: OpenChatTracker,
    internal val appConfig: AppConfig,
    internal val json: Json,
    @AccountSocket private val socket: Socket,
    dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle,
    activityLaunchListener: Lazy<ActivityLaunchListener>,
) : ViewModel(), Branch.BranchReferralInitListener, HostActivityContract.ViewModel {
    init {
        Timber.tag("LAUNCH_TEST").d("Host Activity VM before listener")
        // The launch listener is passed still wrapped in Lazy, so it is not resolved on the
        // constructing thread; the work runs on the injected io dispatcher inside viewModelScope
        // and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(dispatchers.io, block = HostActivityVMClosure(activityLaunchListener))
        Timber.tag("LAUNCH_TEST").d("Host Activity VM after listener")
    }

    /**
     * State is backed by savedStateHandle, so it survives process recreation; the onCreate hook
     * starts the live badge work once, when the container is created.
     */
    override val container: Container<HostActivityContract.State, HostActivityContract.SideEffect> =
        container(
            initialState = HostActivityContract.State(),
            savedStateHandle = savedStateHandle,
            onCreate = {
                getLiveBadge()
            }
        )

    /**
     * Audio completion is ignored for guest accounts; otherwise the work is handed to a coroutine
     * in viewModelScope together with this ViewModel and the intent's syntax scope.
     */
    override fun onAudioCompleted(audioInfo: AudioInfo) {
        intent {
            if (accountSource.isGuest) return@intent
            viewModelScope.launch(
                block = HostActivityVMOnAudioCompletedClosure1x1(audioInfo, this@HostActivityVM, this)
            )
        }
    }

    /**
     * Pushes the splash screen onto the existing stack instead of replacing it.
     */
    fun navigateToSplash() {
        Timber.tag("DeeplinkReopen").d("Inside navigate to Splash")
        router.navigateTo(SplashScreens.SplashScreen())
    }

    fun navigateToAccountSettings() {
        // Replaces the whole back stack, so pressing back from account settings returns to the
        // main screen rather than to the previous flow.
        router.newRootChain(
            MainScreens.MainScreen(),
            DashboardScreens.AccountSettingsScreen()
        )
    }

    // Getting data after initializing Branch
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        // Every step is inside runCatching, so a missing or unknown type, or a JSON error, ends in
        // onFailure instead of crashing the Branch callback.
        runCatching {
            Timber.tag("DeeplinkReopen").d("Deeplink Params -> $referringParams")
            Timber.tag("DeeplinkReopen").d("Latest Params -> ${Branch.getInstance().latestReferringParams}")
            Timber.tag("DeeplinkReopen").d("Deeplink Error -> $error")
            // A null params object or a missing "type" yields an empty string, and
            // ShareType.valueOf("") throws IllegalArgumentException, which routes to onFailure.
            val deeplinkType = referringParams?.getString("type") ?: ""
            val deeplinkParamsType = ShareType.valueOf(deeplinkType)
            Timber.tag("DeeplinkReopen").d("Deeplink Type -> $deeplinkParamsType")
            // The referral id is saved before the type is resolved, so it is stored even when the
            // when branch below throws.
            saveReferralId(referringParams!!)
            // The two account-action types resolve to their own enum name; a "share" link resolves
            // to the params' "sharetype" string. Example: type "share" with sharetype "post"
            // yields "post", which deeplinkNavigation receives.
            when (deeplinkParamsType) {
                ShareType.FORGOT_PASSWORD,
                ShareType.SEND_EMAIL_VERIFICATION -> deeplinkParamsType.name

                ShareType.share -> referringParams.getString("sharetype")
            }
        }.onSuccess { deeplinkType ->
            if (!deeplinkType.isNullOrBlank() && referringParams != null) {
                Timber.tag("DeeplinkReopen").d("Inside OnSuccess")
                Timber.tag("BranchLink").d("Type -> $deeplinkType")
                Timber.tag("BranchLink").d("Params -> $referringParams")
                Timber.tag("BranchLink").d("Error -> $error")
                Timber.tag("LAUNCH_TEST").d("Inside branch")
                deeplinkNavigation(deeplinkType, referringParams)
            }
        }.onFailure { e ->
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("Deeplink Failure")
            crashlytics.recordException(e)
            // optString returns an empty string when the key is absent, so the splash screen is
            // pushed only when "+non_branch_link" holds a non-blank value.
            if (referringParams?.optString("+non_branch_link").isNullOrBlank().not()) {
                router.navigateTo(SplashScreens.SplashScreen())
            }
            Timber.tag("DeeplinkReopen").d("Inside onFailure $e")
        }
    }

    private fun deeplinkNavigation(type: String, referringParams: JSONObject) {
        // Only FORGOT_PASSWORD and SEND_EMAIL_VERIFICATION set the flag; a resolved share type
        // such as "post" leaves it false. The flag travels with the type and params into the
        // coroutine in viewModelScope.
        val isDeeplinkHandled =
            type in setOf(ShareType.FORGOT_PASSWORD.name, ShareType.SEND_EMAIL_VERIFICATION.name)
        viewModelScope.launch(
            block = HostActivityVMDeeplinkNavigationClosure(isDeeplinkHandled, this, type, referringParams)
        )
    }

    /**
     * Hands the link straight to the Branch link handler without touching the back stack; a null
     * type becomes an empty string and null params an empty JSONObject.
     */
    internal suspend fun nonAuthBranchLinkNavigation(type: String?, referringParams: JSONObject?) {
        Timber.tag("DeeplinkReopen").d("---- Is Deeplink handled True ----")
        branchLinkHandler.get().handleLink(type = type.orEmpty(), json = referringParams ?: JSONObject())
    }

    internal suspend fun authBranchLinkNavigation(type: String?, referringParams: JSONObject?) {
        Timber.tag("DeeplinkReopen").d("---- Else Condition of Deeplink ----")
        // When the account socket is not connected, MainScreen is pushed first and the handler
        // waits one second, so the main screen is already on the stack when the link screen is
        // opened on top of it.
        if (!socket.connected()) {
            Timber.tag("DeeplinkReopen").d("---- Main Fragment Added to Stack ----")
            router.navigateTo(MainScreens.MainScreen())
            delay(1000L)
        }
        Timber.tag("DeeplinkReopen").d("---- Is Deeplink handled True ----")
        branchLinkHandler.get().handleLink(type = type.orEmpty(), json = referringParams ?: JSONObject())
    }

    /**
     * Guest accounts never start the badge work; for others the intent is excluded from Orbit
     * idling, and repeatOnSubscription runs the block only while the container has subscribers and
     * restarts it when they return.
     */
    private fun getLiveBadge() {
        if (!accountSource.isGuest) {
            intent(registerIdling = false) {
                repeatOnSubscription(HostActivityVMGetLiveBadgeClosure1x1(this@HostActivityVM, this))
            }
        }
    }

    /**
     * Checks run in a fixed order: a blank token goes to sign-in; a guest goes to MainScreen on
     * the DRANEVIK_PORTAL flavor and to sign-in otherwise; a missing handle goes to the profile
     * setup screen; only then is the payload used.
     */
    fun notificationClicked(notificationData: String?, isLaunchUrl: Boolean, isForeground: Boolean) {
        Timber.tag("NotificationNavigation").d("Notification Clicked Method Called")
        if (accountSource.token.isBlank()) {
            router.newRootScreen(AuthScreens.SignInScreen())
        } else {
            if (accountSource.isGuest) {
                if (appConfig.flavor == Flavor.DRANEVIK_PORTAL) {
                    router.newRootScreen(MainScreens.MainScreen())
                } else {
                    router.newRootScreen(AuthScreens.SignInScreen())
                }
            } else {
                val handle = accountSource.handle
                if (handle.isNullOrBlank()) {
                    router.navigateTo(AuthScreens.ProfileScreen())
                } else {
                    // An empty payload from a logged-in user with a handle opens the splash
                    // screen.
                    if (notificationData.isNullOrBlank()) {
                        router.navigateTo(SplashScreens.SplashScreen())
                    } else {
                        if (isLaunchUrl) {
                            // A launch URL containing either configured Branch domain is resolved
                            // as a Branch link; any other URL opens in a web screen stacked on
                            // MainScreen, so back leaves the page for the main screen.
                            if (notificationData.contains(appConfig.branchIoLink) ||
                                notificationData.contains(appConfig.branchIoLinkTest)
                            ) {
                                openBranchLink(notificationData)
                            } else {
                                router.newRootChain(
                                    MainScreens.MainScreen(),
                                    NotificationScreen.WebScreen(
                                        notificationData
                                    )
                                )
                            }
                        } else {
                            // A payload that is not valid JSON makes the JSONObject constructor
                            // throw; runCatching swallows it, so the tap then performs no
                            // navigation.
                            runCatching {
                                notificationNavigation(
                                    data = JSONObject(notificationData),
                                    isForeground = isForeground
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing "activity" key throws inside runCatching and resets the stack to MainScreen. The
     * handlers catch their own exceptions, so their failures never reach onFailure. Unknown
     * activity values open the notification list.
     */
    private fun notificationNavigation(data: JSONObject, isForeground: Boolean) {
        runCatching {
            when (data.getString("activity")) {
                NotificationActivity.USER_FOLLOW.activity -> userFollowNavigation(data, isForeground)
                NotificationActivity.CHAT_SEND_MESSAGE.activity -> chatSendMessageNavigation(data, isForeground)
                NotificationActivity.GROUP_INVITE.activity -> groupInviteNavigation(data, isForeground)
                NotificationActivity.GROUP_ADD_MEMBER.activity -> groupAddMemberNavigation(data, isForeground)
                NotificationActivity.POST_MENTION.activity -> postMentionNavigation(data, isForeground)
                else -> notificationDefaultNavigation(isForeground)
            }
        }.onSuccess {
            Timber.tag("NotificationNavigation").d("---Success---")
        }.onFailure { e ->
            router.newRootScreen(MainScreens.MainScreen())
            FirebaseCrashlytics.getInstance().log("Notification Navigation")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * In the foreground the notification list is pushed over the current screen; otherwise the
     * stack is rebuilt as MainScreen then the list, so back returns to the main screen.
     */
    private fun notificationDefaultNavigation(isForeground: Boolean) {
        if (isForeground) {
            router.navigateTo(NotificationScreen.NotificationScreen())
        } else {
            router.newRootChain(
                MainScreens.MainScreen(),
                NotificationScreen.NotificationScreen()
            )
        }
    }

    /**
     * Reads details.post_id directly from the payload; on failure it only records the exception
     * and navigates nowhere, unlike the other handlers, which fall back to defaultNavigation.
     */
    private fun postMentionNavigation(data: JSONObject, isForeground: Boolean) {
        try {
            val postId = data.getJSONObject("details").getString("post_id")
            if (isForeground) {
                router.navigateTo(PostFlowScreens.PostDetailScreen(postId))
            } else {
                router.newRootChain(
                    MainScreens.MainScreen(),
                    PostFlowScreens.PostDetailScreen(postId)
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The details object is re-serialized and decoded into a DTO. The bundle carries an empty
     * member id, because only the group id and member status are passed on. Decoding errors are
     * recorded and no fallback navigation follows.
     */
    private fun groupAddMemberNavigation(data: JSONObject, isForeground: Boolean) {
        try {
            val dto = json.decodeFromString(
                GroupJoinedNotificationDto.serializer(),
                data.getJSONObject("details").toString()
            )
            val bundle = bundleOf(
                "bundle" to GroupBundle(
                    groupId = dto.groupId,
                    memberId = "",
                    memberStatus = dto.memberStatus
                )
            )
            if (isForeground) {
                router.navigateTo(DashboardGroupScreens.GroupScreen(bundle))
            } else {
                router.newRootChain(
                    MainScreens.MainScreen(),
                    DashboardGroupScreens.GroupScreen(bundle)
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Notification GroupAddMember Navigation")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Same flow as the add-member handler, except the bundle carries the DTO's member id as a
     * string, and a decoding failure falls back to defaultNavigation.
     */
    private fun groupInviteNavigation(data: JSONObject, isForeground: Boolean) {
        try {
            val dto = json.decodeFromString(
                GroupInviteNotificationDto.serializer(),
                data.getJSONObject("details").toString()
            )
            val bundle = bundleOf(
                "bundle" to GroupBundle(
                    groupId = dto.groupId,
                    memberId = dto.memberId.toString(),
                    memberStatus = dto.memberStatus
                )
            )
            if (isForeground) {
                router.navigateTo(DashboardGroupScreens.GroupScreen(bundle))
            } else {
                router.newRootChain(
                    MainScreens.MainScreen(),
                    DashboardGroupScreens.GroupScreen(bundle)
                )
            }
        } catch (e: Exception) {
            defaultNavigation(isForeground)
            FirebaseCrashlytics.getInstance().log("Notification GroupInvite Navigation")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun chatSendMessageNavigation(data: JSONObject, isForeground: Boolean) {
        try {
            val dto = json.decodeFromString(
                ChatMessageDto.serializer(),
                data.getJSONObject("details").toString()
            )
            // Individual chats show the other user, group chats show the room
            val name = if (dto.roomType == RoomType.INDIVIDUAL.type) dto.userName else dto.roomName
            val avatar = if (dto.roomType == RoomType.INDIVIDUAL.type) dto.profileImage else dto.roomAvatar
            // The room is built from the notification alone, with empty participant and tag lists
            // and the current account id as a string, so the direct screen opens without loading
            // the room first.
            val room = RoomModel(
                dto.roomId,
                name,
                dto.roomType,
                avatar,
                dto.socketStatus,
                false,
                0,
                false,
                null,
                null,
                null,
                dto.userHandle,
                emptyList<Participants>(),
                "0",
                emptyList<Tagids>(),
                "",
                "",
                accountSource.accountId.toString(),
                "",
                dto.userRole.name,
                ""
            )
            if (isForeground) {
                // In the foreground, a notification for the room already open, as reported by
                // openChatTracker, is ignored so the same chat is not pushed twice.
                if (room.id != openChatTracker.openChatRoomId.value) {
                    router.navigateTo(ChatsScreens.DirectScreen(room))
                }
            } else {
                // From the background, the stack becomes main screen, chats list, then the chat,
                // so back walks out through the chats list.
                router.newRootChain(
                    MainScreens.MainScreen(),
                    ChatsScreens.MainScreen(),
                    ChatsScreens.DirectScreen(room)
                )
            }
        } catch (e: Exception) {
            defaultNavigation(isForeground)
            Timber.tag("NotificationNavigation").d("Chat Notification Navigation Failed $e")
            FirebaseCrashlytics.getInstance().log("Notification Chat Navigation")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only followerId is read from the decoded details; it selects the profile to open, and any
     * failure falls back to defaultNavigation.
     */
    private fun userFollowNavigation(data: JSONObject, isForeground: Boolean) {
        try {
            val followerId = json.decodeFromString(
                FollowNotificationDto.serializer(),
                data.getJSONObject("details").toString()
            ).followerId
            if (isForeground) {
                router.navigateTo(ProfileScreens.ProfileScreen(followerId))
            } else {
                router.newRootChain(
                    MainScreens.MainScreen(),
                    ProfileScreens.ProfileScreen(followerId)
                )
            }
        } catch (e: Exception) {
            defaultNavigation(isForeground)
            FirebaseCrashlytics.getInstance().log("Notification User Follow Navigation")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Does nothing in the foreground, leaving the user on the current screen. In the background it
     * resets to the app list when the flavor is DRANEVIK_PORTAL and the app id equals 76, and to
     * MainScreen in every other case.
     */
    private fun defaultNavigation(isForeground: Boolean) {
        if (!isForeground) {
            if (appConfig.flavor == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == 76L) {
                router.newRootScreen(SplashScreens.AppListScreen())
            } else {
                router.newRootScreen(MainScreens.MainScreen())
            }
        }
    }

    private fun openBranchLink(link: String) {
        // Runs on Dispatchers.IO rather than the injected dispatchers; the link text and this
        // ViewModel are handed to the coroutine.
        viewModelScope.launch(Dispatchers.IO, block = HostActivityVMOpenBranchLinkClosure(link, this))
    }

    /**
     * getLong throws when "sharedBy" is absent or not numeric, so links without a referrer store
     * nothing; a valid id is passed to accountSource.sharedBy from a coroutine in viewModelScope.
     */
    fun saveReferralId(referringParams: JSONObject) {
        try {
            val sharedBy = referringParams.getLong("sharedBy")
            viewModelScope.launch {
                accountSource.sharedBy(sharedBy)
            }
        } catch (e: Exception) {
            // Links without a referrer id are ignored
        }
    }

    /**
     * Intents sent through the contract are accepted and ignored; callers use the public methods
     * above instead.
     */
    override fun dispatch(intent: HostActivityContract.Intent) {
    }
}
