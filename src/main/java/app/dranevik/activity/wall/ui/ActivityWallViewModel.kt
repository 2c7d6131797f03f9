/*
 * Drives the activity wall screen through an Orbit container whose state starts from the account
 * id and guest flag read from accountSource. When the container is created, its start-up block
 * launches long-running listeners (paging streams, white-label settings, live events, chat and
 * profile data) and one-shot loaders (badges, ads, recognition, leaderboard, impact stats,
 * notifications). The apply block separately starts push-device registration in viewModelScope.
 * User actions arrive as methods that each start an intent. Most first check accountSource.isGuest
 * and post ShowGuestDialog instead of acting. Network work is usually launched in viewModelScope
 * with the intent's syntax scope passed along, so results can still reduce state or post side
 * effects. Screens opened through router report post counters back via listenPostData, and those
 * counters are merged into state.posts.
 */
package app.dranevik.activity.wall.ui

import android.net.Uri
import android.os.Build
import androidx.compose.ui.geometry.Offset
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.activity.wall.model.CreatePost
import app.dranevik.activity.wall.model.MediaCreatePost
import app.dranevik.activity.wall.ui.ActivityWallContract.SideEffect
import app.dranevik.core.AppConfig
import app.dranevik.core.Pager
import app.dranevik.core.Text
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.model.SuggestedAccount
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.usecase.PostsPagingSource
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener
import app.dranevik.feature.activity.wall.usecase.paging.SuggestedUsersPagingSource
import app.dranevik.feature.ads.usecase.BannerStaticAdsUseCase
import app.dranevik.feature.ads.usecase.DashboardSponsorAdsUseCase
import app.dranevik.feature.ads.usecase.LeaderboardSponsorAdsUseCase
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.gamification.model.ImpactStats
import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import app.dranevik.feature.gamification.usecase.BadgesUseCase
import app.dranevik.feature.gamification.usecase.ImpactStatsLiveCountUseCase
import app.dranevik.feature.gamification.usecase.ImpactStatsUseCase
import app.dranevik.feature.gamification.usecase.LeaderBoardUseCase
import app.dranevik.feature.gamification.usecase.LiveBadgeUseCase
import app.dranevik.feature.gamification.usecase.RecognitionGameUseCase
import app.dranevik.feature.notificationcenter.domain.usecase.RegisterDeviceUseCase
import app.dranevik.feature.notificationcenter.domain.usecase.UnreadNotificationsUseCase
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.feature.profile.usecase.BlockUserUseCase
import app.dranevik.feature.profile.usecase.FollowUseCase
import app.dranevik.feature.profile.usecase.GetNotificationSettings
import app.dranevik.feature.profile.usecase.GetSelectedTagsUseCase
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.feature.profile.usecase.UnfollowUsecase
import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.network.Try
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardButton
import app.dranevik.whitelabel.actiondashboard.usecase.ActionDashboardUseCase
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import app.dranevik.whitelabel.navigation.model.TopNavigationItem
import app.dranevik.whitelabel.onboarding.model.wallfilter.ActivityWallFilterType
import app.dranevik.whitelabel.onboarding.usecase.GetChatSettingsUseCase
import app.dranevik.whitelabel.onboarding.usecase.GetCommunitySettingsUseCase
import app.dranevik.whitelabel.onboarding.usecase.GetTrophyUseCase
import app.dranevik.whitelabel.onboarding.usecase.HomeConfigUseCase
import app.dranevik.whitelabel.onboarding.usecase.PostingSettingUseCase
import app.dranevik.whitelabel.onboarding.usecase.TopNavigationUseCase
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.TopNavigationColorsMapper
import com.onesignal.OneSignal
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

/**
 * Screen state holder for the activity wall, implementing ActivityWallContract.ViewModel on top of
 * the Android ViewModel lifecycle. Dependencies wrapped in dagger Lazy are not built when this
 * class is constructed; each is created on its first get() call and the same instance is returned
 * afterwards. Use cases that only serve occasional user actions can therefore be added as Lazy
 * without making construction slower. Most dependencies are internal rather than private so that
 * code elsewhere in the same module can reach them; narrowing one to private breaks any such
 * caller at compile time.
 *
 * Rarely used post actions such as report, share, like and block are injected as dagger Lazy, so
 * each is created on its first get() call instead of when the wall opens.
 */
@HiltViewModel
internal class ActivityWallViewModel @Inject constructor(
    internal val router: ActivityWallContract.Router,
    private val postsPagingSource: PostsPagingSource,
    private val suggestedUsersPagingSource: SuggestedUsersPagingSource,
    internal val messageRemoteRepository: MessageRemoteRepository,
    private val userLiveEventListener: UserLiveEventListener,
    internal val reportPostUseCase: Lazy<PostUseCases.ReportPost>,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val pinPostUseCase: Lazy<PostUseCases.Pin>,
    internal val likePostUseCase: Lazy<PostUseCases.Like>,
    internal val likedUsersUseCase: Lazy<PostUseCases.LikedUsers>,
    internal val repostUseCase: Lazy<PostUseCases.Repost>,
    internal val blockUserUseCase: Lazy<BlockUserUseCase>,
    internal val savePostUseCase: Lazy<PostUseCases.Save>,
    internal val deletePostUseCase: Lazy<PostUseCases.Delete>,
    internal val liveCountUseCase: ImpactStatsLiveCountUseCase,
    internal val undoRepostUseCase: Lazy<PostUseCases.UndoRepost>,
    private val postingSettingUseCase: PostingSettingUseCase,
    internal val createPostUseCase: PostUseCases.Create,
    internal val editPostUseCase: PostUseCases.Edit,
    internal val mediaBucketService: MediaBucketService,
    internal val imageUploader: ImageUploader,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val followUseCase: Lazy<FollowUseCase>,
    internal val unfollowUseCase: Lazy<UnfollowUsecase>,
    internal val getSelectedTagsUseCase: GetSelectedTagsUseCase,
    internal val topNavigationUseCase: TopNavigationUseCase,
    internal val actionDashboardUseCase: ActionDashboardUseCase,
    internal val appSetupUseCase: AppSetupUseCase,
    internal val trophyUseCase: GetTrophyUseCase,
    internal val wallFilterUseCase: WallFilterUseCase,
    internal val homeConfigUseCase: HomeConfigUseCase,
    private val recognitionUseCase: RecognitionGameUseCase,
    internal val getChatSettingsUseCase: GetChatSettingsUseCase,
    private val bannerStaticAdsUseCase: BannerStaticAdsUseCase,
    private val dashboardSponsorAdsUseCase: DashboardSponsorAdsUseCase,
    private val leaderboardSponsorAdsUseCase: LeaderboardSponsorAdsUseCase,
    private val badgesUseCase: BadgesUseCase,
    private val getCommunitySettingsUseCase: GetCommunitySettingsUseCase,
    private val impactStatsUseCase: ImpactStatsUseCase,
    internal val liveBadgeUseCase: LiveBadgeUseCase,
    private val leaderBoardUseCase: LeaderBoardUseCase,
    internal val notificationSettingsUseCase: GetNotificationSettings,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val unreadNotificationsUseCase: UnreadNotificationsUseCase,
    internal val accountSource: AccountSource,
    internal val appConfig: AppConfig,
    internal val dispatchers: CoroutineDispatchers,
): ViewModel(), ActivityWallContract.ViewModel {

    // Mutable, module-visible counter, one per instance. Starts at 1, the same starting page as
    // both pagers' initial keys.
    internal var offset = 1

    // The initial state copies accountId and isGuest once. The guest checks in this class read
    // accountSource.isGuest directly rather than the copied state.isGuest.
    override val container = container<ActivityWallContract.State, ActivityWallContract.SideEffect>(
        ActivityWallContract.State(
            accountId = accountSource.accountId,
            isGuest = accountSource.isGuest,
        )
    ) {
        // Orbit runs this block once for the container. Each call below starts its own intent, so
        // the listeners and loaders run concurrently rather than one after another.
        listenPagingItems()
        listenSuggestedUsers()
        listenNavigationWhiteLabel()
        listenWallFilterWhiteLabel()

        listenActionsWidgetWhiteLabel()
        listenLiveEvents()
        readProfile()

        // The posts request passes index 0 and the suggested-users request passes index 1. Both go
        // through dispatch and so through ActivityWallViewModelDispatchClosure.
        dispatch(intent = ActivityWallContract.Intent.LoadNextPage(index = 0))
        dispatch(intent = ActivityWallContract.Intent.LoadNextUsers(index = 1))
        getBadge()
        getBannerStaticAds()
        getDashboardSponsorAds()
        getLeaderboardSponsorAds()
        getRecognition()
        getLeaderBoard()
        listenHomeConfig()
        listenTrophy()
        getImpactStats()
        listenImpactStatsLive()
        listenLiveBadge()
        listenChatConfig()
        unreadCount()
        listenCommunityImpact()
        getPostingSetting()
        loadAppLogo()
        provideNotification()
        fetchChatRoom()
        listenPageLoads()
    }.apply {
        // Registers this device's push token for the current account
        viewModelScope.launch {
            // runCatching catches any exception thrown by OneSignal or by registerDeviceUseCase,
            // so a failed registration is only logged and does not fail the coroutine.
            val result = runCatching {
                // When there is no device state, the block returns null without registering. That
                // null still makes the Result a success, so the success log below is written.
                val deviceState = OneSignal.getDeviceState()?: return@runCatching null
                // Registration sends Build.MODEL as the device name and the SDK level as text, for
                // example "34" on API 34, along with the fixed deviceType of 1.
                registerDeviceUseCase(
                    accountId = accountSource.accountId,
                    deviceType = 1,
                    deviceName = Build.MODEL,
                    deviceVersion = "${Build.VERSION.SDK_INT}",
                    token = deviceState.pushToken
                )
            }
            // A Result is either success or failure, so exactly one of the two debug logs is
            // written per launch.
            if (result.isSuccess) {
                Timber.tag("RegisterDeviceDebug").d("----- Success ------")
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                Timber.tag("RegisterDeviceDebug").d("----- Failure ------")
            }
        }
    }

    // The key pairs a page number with a PostFilterType value and starts at page 1 with ALL.
    // wallFilterHome, wallFilterAll and refreshPosts reset it to page 1 with HOME or ALL. Every
    // call of sourceFactory hands back the same injected postsPagingSource. Kotlin initializes
    // properties in declaration order, so this pager is assigned only after container and its
    // apply block have been built.
    internal val postPagerMVI =
        Pager(
            initialKey = 1 to PostFilterType.ALL.type,
            sourceFactory = { postsPagingSource }
        )

    // Keyed by page number alone, starting at 1. Like postPagerMVI, every call of sourceFactory
    // returns the single injected suggestedUsersPagingSource.
    internal val suggestedUsersPager =
        Pager(
            initialKey = 1,
            sourceFactory = { suggestedUsersPagingSource }
        )

    override fun moveToTop() = intent(transformer = ActivityWallViewModelMoveToTopClosure())

    // Every contract Intent is handled by a single transformer, which also receives this ViewModel
    // so it can reach the pagers and use cases.
    override fun dispatch(intent: ActivityWallContract.Intent) {
        intent(transformer = ActivityWallViewModelDispatchClosure(intent, this))
    }

    // collect, unlike the collectLatest used elsewhere, lets each room response finish its
    // handling before the next one is taken. This listener keeps the default idling registration,
    // while the other listeners pass false.
    private fun listenPageLoads() = intent {
        messageRemoteRepository.getListRoomResponse().collect(
            ActivityWallViewModelListenPageLoadsClosure1x1(this@ActivityWallViewModel, this)
        )
    }

    // collectLatest cancels the handling of a live event when a newer one arrives before it
    // finishes.
    private fun listenLiveEvents() = intent(false) {
        userLiveEventListener().collectLatest(
            ActivityWallViewModelListenLiveEventsClosure1x1(this, this@ActivityWallViewModel)
        )
    }

    // The launch returns at once, so this intent completes immediately while the chat-room work
    // keeps running in viewModelScope until the ViewModel is cleared.
    private fun fetchChatRoom() = intent(false) {
        viewModelScope.launch(block = ActivityWallViewModelFetchChatRoomClosure1x1(this@ActivityWallViewModel))
    }

    internal fun moveToPost() = intent(transformer = ActivityWallViewModelMoveToPostClosure())

    internal fun listenPagingItems() = intent(false) {
        // collectLatest drops an unfinished update of the posts list when the pager emits a newer
        // state.
        postPagerMVI.stateFlow.collectLatest(ActivityWallViewModelListenPagingItemsClosure1x1(this))
    }

    private fun listenSuggestedUsers() = intent(false) {
        // Mirrors listenPagingItems for the suggested-users pager.
        suggestedUsersPager.stateFlow.collectLatest(ActivityWallViewModelListenSuggestedUsersClosure1x1(this))
    }

    internal fun mediaCenter(id: String) {
        intent {
            // Guests get the guest dialog instead of the media center. Signed-in users are routed
            // with the given id.
            if (accountSource.isGuest) postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
            else router.navigateToMediaCenter(id)
        }
    }

    internal fun videoPostListener(clickType: String) =
        intent(transformer = ActivityWallViewModelVideoPostListenerClosure(clickType))

    internal fun setImpactValue(value: Boolean) = intent(transformer = ActivityWallViewModelSetImpactValueClosure(value))

    // No guest check here, so guests are routed to the badge post detail as well.
    internal fun navigateToBadge(postId: String) = intent { router.navigateToBadgePostDetail(postId) }

    private fun loadAppLogo() = intent(false) {
        // repeatOnSubscription runs the block only while the UI is subscribed to the container,
        // and starts it again on each new subscription.
        repeatOnSubscription(ActivityWallViewModelLoadAppLogoClosure1x1(this@ActivityWallViewModel, this))
    }

    internal fun navigateToGroup(groupId: Long) = intent {
        // For guests the early return keeps the router from being called. The gif, gallery and
        // camera methods below follow the same pattern.
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigateToGroup(groupId)
    }

    internal fun navigateToGif() = intent {
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        router.gifCreatePost()
    }

    internal fun navigateToGallery() = intent {
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        router.galleryCreatePost()
    }

    internal fun navigateToCameraPost() = intent {
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        router.cameraCreatePost()
    }

    internal fun navigateToCreatePost() = intent {
        // Logs the guest flag before the check, so every tap leaves a debug line whichever branch
        // is taken.
        Timber.tag("CREATE_POST_DEBUG").d("navigateToCreatePost -> isGuest=${accountSource.isGuest}")
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        router.navigateCreatePostScreen()
    }

    // Switches the default wall filter to home and reloads the posts from the first page.
    internal fun wallFilterHome() = intent {
        // Returns before the non-null assertions below when no wall filter has been loaded yet,
        // leaving both the state and the pager untouched.
        if (state.wallFilter == null) return@intent
        // The three nested copies rebuild wallFilter with only defWallFilter.filterType changed.
        // Every other setting is carried over.
        val defaultWallFilter = state.wallFilter!!.activityWallSettings.defWallFilter.copy(
            filterType = ActivityWallFilterType.HOME.type
        )
        val newActivityWallSettings = state.wallFilter!!.activityWallSettings.copy(
            defWallFilter = defaultWallFilter
        )
        val newWallFilter = state.wallFilter?.copy(activityWallSettings = newActivityWallSettings)

        reduce {
            state.copy(wallFilter = newWallFilter)
        }

        // The state stores the ActivityWallFilterType value, while the pager key takes the
        // PostFilterType value. After this call the key is 1 to PostFilterType.HOME.type, and
        // loadNextItems requests that first page.
        postPagerMVI.reset(1 to PostFilterType.HOME.type)
        postPagerMVI.loadNextItems()
    }


    internal fun wallFilterAll() = intent {
        // Same steps as wallFilterHome with ALL. The new state is applied through
        // ActivityWallViewModelWallFilterAllClosure1x1 before the pager is reset.
        if (state.wallFilter == null) return@intent
        val updatedWallFilter =
            state.wallFilter!!.activityWallSettings.defWallFilter.copy(filterType = ActivityWallFilterType.ALL.type)
        val updatedWallSettings =
            state.wallFilter!!.activityWallSettings.copy(defWallFilter = updatedWallFilter)

        val finalSettings = state.wallFilter?.copy(activityWallSettings = updatedWallSettings)
        reduce(ActivityWallViewModelWallFilterAllClosure1x1(finalSettings))
        postPagerMVI.reset(Pair(1, PostFilterType.ALL.type))
        postPagerMVI.loadNextItems()
    }

    internal fun refreshPosts() = intent {
        // Only a filterType equal to HOME selects the HOME key. Any other value, including one
        // matching neither HOME nor ALL, reloads with ALL. A null wallFilter skips the post reload
        // but still runs the loaders below.
        state.wallFilter?.let { wallFilter ->
            if (wallFilter.activityWallSettings.defWallFilter.filterType == ActivityWallFilterType.HOME.type) {
                postPagerMVI.reset(Pair(1, PostFilterType.HOME.type))
            } else {
                postPagerMVI.reset(Pair(1, PostFilterType.ALL.type))
            }
            postPagerMVI.loadNextItems()
        }
        // Each of these starts a separate intent, so they run independently, and a failure in one
        // posts its own ServerError without stopping the others.
        getImpactStats()
        getRecognition()
        getLeaderBoard()
        getBadge()
        unreadCount()
        getBannerStaticAds()
        getDashboardSponsorAds()
        getLeaderboardSponsorAds()
        provideNotification()
    }

    // No guest check. After routing, the intent suspends on first() until the router emits post
    // data, and a null value ends it without touching state.
    internal fun navigateToPreview(postId: String, index: Int) = intent {
        router.navigateToMediaPreview(postId, index)
        // Apply the counters the preview screen reports back to the matching post.
        val data = router.listenPostData().first() ?: return@intent
        // Only a PostInfo whose id equals data.postId is cloned with the reported counters. For
        // example, a post with likeCount 3 comes back with data.likeCount. Other entries, and any
        // non-PostInfo entry with the same id, are kept as they are.
        val updatedList = state.posts.map {
            when {
                it.id == data.postId -> {
                    if (it is PostInfo) {
                        it.clone(
                            likeCount = data.likeCount,
                            commentCount = data.commentCount,
                            isLikedByMe = data.liked,
                            repostCount = data.reSharedCount,
                            repostedUserName = data.repostUser,
                            youShare = data.reShared
                        )
                    } else it
                }

                else -> it
            }
        }
        reduce(ActivityWallViewModelNavigateToPreviewClosure1x1(updatedList))
    }

    internal fun postRepostRequest(postInfo: PostInfo) =
        intent(transformer = ActivityWallViewModelPostRepostRequestClosure(postInfo, this))

    internal fun navigateToPostDetailShow(postId: String, showKey: String, repostedId: Int) =
        intent {
            if (accountSource.isGuest) {
                postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
                return@intent
            }
            router.navigatePostDetailsScreenShow(postId, showKey, repostedId)
            // Apply the counters the details screen reports back to the matching post.
            val data = router.listenPostData().first() ?: return@intent
            // Same merge as in navigateToPreview: the matching PostInfo takes the reported like,
            // comment and repost counters, and every other entry stays unchanged.
            val updatedList = state.posts.map {
                when {
                    it.id == data.postId -> {
                        if (it is PostInfo) {
                            it.clone(
                                likeCount = data.likeCount,
                                commentCount = data.commentCount,
                                isLikedByMe = data.liked,
                                repostCount = data.reSharedCount,
                                repostedUserName = data.repostUser,
                                youShare = data.reShared
                            )
                        } else it
                    }

                    else -> it
                }
            }
            reduce(ActivityWallViewModelNavigateToPostDetailShowClosure1x1(updatedList))
        }

    internal fun navigateToProfile(accountId: Long) = intent {
        // The profile navigation runs in a separate viewModelScope coroutine, and the intent
        // itself returns right away.
        viewModelScope.launch(block = ActivityWallViewModelNavigateToProfileClosure1x1(this@ActivityWallViewModel, accountId))
    }

    internal fun navigateToDiscover(hashtag: String) = intent {
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
        } else {
            router.navigateToDiscoverByHashtag(
                hashtag
            )
        }
    }

    // With registerIdling false, Orbit's idling resource does not count this intent as busy while
    // it waits on listenPostData.
    internal fun navigateToDetail(postId: String) = intent(registerIdling = false) {
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
        } else {
            router.navigatePostDetailsScreen(postId)
            // Wait for the detail screen to report the post's updated counters and apply them to the list
            val data = router.listenPostData().first() ?: return@intent
            // The id match and the PostInfo check are a single condition, so a non-PostInfo entry
            // with a matching id is returned unchanged.
            val newPosts = state.posts.map { post ->
                if (post.id == data.postId && post is PostInfo) {
                    post.clone(
                        repostedUserName = data.repostUser,
                        likeCount = data.likeCount,
                        repostCount = data.reSharedCount,
                        commentCount = data.commentCount,
                        isLikedByMe = data.liked,
                        youShare = data.reShared
                    )
                } else post
            }
            reduce(ActivityWallViewModelNavigateToDetailClosure1x1(newPosts))
        }
    }

    internal fun showShareDialog(
        post: PostInfo
    ) = intent {
        if (accountSource.isGuest) {
            postSideEffect(ActivityWallContract.SideEffect.ShowGuestDialog)
        } else {
            // Signed-in users get the share dialog carrying the whole PostInfo, not just its id.
            postSideEffect(ActivityWallContract.SideEffect.ShowPostShareDialog(postInfo = post))
        }
    }


    internal fun followClick(account: SuggestedAccount) =
        intent(transformer = ActivityWallViewModelFollowClickClosure(account, this))

    internal fun follow(account: SuggestedAccount) = intent {
        // Runs on dispatchers.io. this@intent is passed so the block can still reduce state and
        // post side effects from that coroutine after this intent has returned.
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelFollowClosure1x1(this@ActivityWallViewModel, account, this@intent)
        )
    }

    internal fun unfollow(account: SuggestedAccount) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelUnfollowClosure1x1(this@ActivityWallViewModel, account, this@intent)
        )
    }

    // Applies the account change to the state through the transformer, with no network call in
    // this method.
    internal fun updateAccountList(account: SuggestedAccount) =
        intent(transformer = ActivityWallViewModelUpdateAccountListClosure(account))


    internal fun navigateAction(button: ActionDashboardButton) = intent {
        // viewModelScope uses the main dispatcher when none is given, so the action handling
        // starts on the main thread, unlike the IO launches around it.
        viewModelScope.launch(
            block = ActivityWallViewModelNavigateActionClosure1x1(button, this@ActivityWallViewModel, this@intent)
        )
    }

    internal fun shareApp() = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelShareAppClosure1x1(this@ActivityWallViewModel, this@intent)
        )
    }

    internal fun savePost(postId: String) = intent {
        // The save, delete and pin methods all run their use case on dispatchers.io and pass the
        // intent's syntax scope so the block can update posts or report errors.
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelSavePostClosure1x1(this, this@ActivityWallViewModel, postId)
        )
    }


    internal fun deletePost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelDeletePostClosure1x1(this@ActivityWallViewModel, postId, this)
        )
    }

    internal fun pinPost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelPinPostClosure1x1(this, this@ActivityWallViewModel, postId)
        )
    }

    // Unlike the methods around it, the like is handled by a transformer that receives this
    // ViewModel rather than by a launch here.
    internal fun likePost(postId: String) = intent(
        transformer = ActivityWallViewModelLikePostClosure(postId, this)
    )

    // The parameter named postId holds a whole PostInfo, which is handed to the block unchanged.
    internal fun postLikedUsers(postId: PostInfo) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelPostLikedUsersClosure1x1(this, this@ActivityWallViewModel, postId)
        )
    }

    internal fun togglePostRepost(postInfo: PostInfo, youShare: Boolean) = intent {
        // The log line is written on every call, for guests too.
        Timber.tag("ActivityWallRepost").d("Inside Live Event")

        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
        } else {
            // youShare true means the current user already reposted, so it triggers an undo. False
            // triggers a repost. Each path starts a further intent.
            if (youShare) doPostUndoRepost(postId = postInfo.id)
            else doPostRepost(postId = postInfo.id)
        }
    }

    internal fun mentionClick(mention: String, post: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }

        // find takes the first mention whose handle equals the tapped text. A null mentionList or
        // no match gives null, which posts the "User not found" toast and stops.
        post.mentionList?.find { it.handle == mention }.also {
            if (it == null) {
                postSideEffect(SideEffect.Toast(Text.PlainText("User not found")))
                return@intent
            }
            // it is known to be non-null here because of the return above, so its accountId goes
            // straight to the router.
            router.navigateToProfile(it.accountId)
        }
    }


    internal fun handleActionClick(
        topNavigationItem: TopNavigationItem,
        offset: Offset
    ) = intent {
        Timber.tag("CREATE_POST_DEBUG")
            .d("SideEffect.TopActionItemClick handleActionClick -> isGuest${accountSource.isGuest}")
        // A guest passes only when the tapped item has isEnabledForGuests set. Signed-in users
        // always pass.
        if (accountSource.isGuest && !topNavigationItem.isEnabledForGuests) {
            postSideEffect(SideEffect.ShowGuestDialog)
        } else {
            Timber.tag("CREATE_POST_DEBUG")
                .d("SideEffect.TopActionItemClick handleActionClick -> not guest}")
            // The item handling runs in viewModelScope with this intent's syntax scope, so it can
            // still post side effects after the intent returns.
            viewModelScope.launch(
                block = ActivityWallViewModelHandleActionClickClosure1x1(
                    topNavigationItem,
                    this@ActivityWallViewModel,
                    this
                )
            )
        }
    }

    // Replaces or updates the given post in the state through the transformer, with no network
    // call.
    internal fun updatePost(thePost: Post) = intent(
        transformer = ActivityWallViewModelUpdatePostClosure(thePost)
    )

    internal fun readProfile() = intent(registerIdling = false) {
        // Like the other repeatOnSubscription listeners, profile reading stops when the UI
        // unsubscribes and restarts when it subscribes again.
        repeatOnSubscription(
            ActivityWallViewModelReadProfileClosure1x1(this@ActivityWallViewModel, this)
        )
    }


    fun showPostOptionsDialog(postInfo: PostInfo) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SideEffect.ShowGuestDialog)
            return@intent
        }

        // The owner id is compared with both userId and accountId, so a match with either counts
        // as the user's own post.
        val isOwnPost =
            postInfo.owner.id == accountSource.userId || postInfo.owner.id == accountSource.accountId
        // Admin options take precedence over the owner's own options
        val isAdmin = state.profile?.userRoles?.contains("admin") == true

        when {
            isAdmin -> postSideEffect(SideEffect.ShowAdminPostOptionsDialog(postInfo))
            // A non-admin owner reaches this branch. Anyone who is neither admin nor owner gets
            // ShowOtherPostOptionsDialog.
            isOwnPost -> postSideEffect(SideEffect.ShowMyPostOptionsDialog(postInfo))
            else -> postSideEffect(SideEffect.ShowOtherPostOptionsDialog(postInfo))
        }
    }

    // Private, so reposts start only through togglePostRepost, which has already done the guest
    // check.
    private fun doPostRepost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelDoPostRepostClosure1x1(this, this@ActivityWallViewModel, postId)
        )
    }

    private fun doPostUndoRepost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelDoPostUndoRepostClosure1x1(this, this@ActivityWallViewModel, postId)
        )
    }

    // Public rather than internal. The block-user and report calls below run on dispatchers.io
    // with the intent's syntax scope.
    fun doBlockUser(accountId: Long) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelDoBlockUserClosure1x1(this@ActivityWallViewModel, accountId, this)
        )
    }

    fun doReportPost(postId: String) = intent {
        viewModelScope.launch(
            dispatchers.io,
            block = ActivityWallViewModelDoReportPostClosure1x1(this@ActivityWallViewModel, postId, this)
        )
    }

    private fun listenNavigationWhiteLabel() = intent(registerIdling = false) {
        // The mapper is created once per intent, and each restart of the subscription block reuses
        // it.
        val mapper = TopNavigationColorsMapper()
        repeatOnSubscription(
            ActivityWallViewModelListenNavigationWhiteLabelClosure1x1(this@ActivityWallViewModel, this, mapper)
        )
    }

    private fun listenWallFilterWhiteLabel() = intent(registerIdling = false) {
        repeatOnSubscription(
            ActivityWallViewModelListenWallFilterWhiteLabelClosure1x1(this@ActivityWallViewModel, this)
        )
    }

    private fun listenActionsWidgetWhiteLabel() = intent(registerIdling = false) {
        Timber.tag("ACTIONS_WIDGET_DEBUG").d("listenActionsWidgetWhiteLabel")
        repeatOnSubscription(
            ActivityWallViewModelListenActionsWidgetWhiteLabelClosure1x1(this@ActivityWallViewModel, this)
        )
    }

    private fun getBadge() {
        intent {
            // Each loader reduces state before its request, reduces again on failure, and posts
            // ServerError with the exception message, which may be null. On success it reduces
            // with the result. The ads, recognition, leaderboard and impact loaders below use the
            // same shape.
            reduce(ActivityWallViewModelGetBadgeClosure1x1)
            when (val result = badgesUseCase(accountSource.accountId)) {
                is Try.Failure -> {
                    reduce(ActivityWallViewModelGetBadgeClosure1x2)
                    postSideEffect(
                        ActivityWallContract.SideEffect.ServerError(result.exception.message)
                    )
                }
                is Try.Success -> {
                    reduce(ActivityWallViewModelGetBadgeClosure1x3(result))
                }
            }
        }
    }

    private fun getBannerStaticAds() {
        intent {
            reduce(ActivityWallViewModelGetBannerStaticAdsClosure1x1)
            // All three sponsor and banner loaders pass the same literal "Entertainment" to their
            // use cases.
            when (val result = bannerStaticAdsUseCase("Entertainment")) {
                is Try.Failure -> {
                    reduce(ActivityWallViewModelGetBannerStaticAdsClosure1x2)
                    postSideEffect(
                        ActivityWallContract.SideEffect.ServerError(result.exception.message)
                    )
                }
                is Try.Success -> {
                    reduce(ActivityWallViewModelGetBannerStaticAdsClosure1x3(result))
                }
            }
        }
    }

    private fun getDashboardSponsorAds() {
        intent {
            reduce(ActivityWallViewModelGetDashboardSponsorAdsClosure1x1)
            when (val result = dashboardSponsorAdsUseCase("Entertainment")) {
                is Try.Failure -> {
                    reduce(ActivityWallViewModelGetDashboardSponsorAdsClosure1x2)
                    postSideEffect(
                        ActivityWallContract.SideEffect.ServerError(result.exception.message)
                    )
                }
                is Try.Success -> {
                    reduce(ActivityWallViewModelGetDashboardSponsorAdsClosure1x3(result))
                }
            }
        }
    }

    private fun getRecognition() {
        intent {
            reduce(ActivityWallViewModelGetRecognitionClosure1x1)
            when (val result = recognitionUseCase()) {
                is Try.Failure -> {
                    reduce(ActivityWallViewModelGetRecognitionClosure1x2)
                    postSideEffect(
                        ActivityWallContract.SideEffect.ServerError(result.exception.message)
                    )
                }
                is Try.Success -> {
                    reduce(ActivityWallViewModelGetRecognitionClosure1x3(result))
                }
            }
        }
    }

    private fun getLeaderBoard() {
        intent {
            reduce(ActivityWallViewModelGetLeaderBoardClosure1x1)
            val result = leaderBoardUseCase()
            // Written as if/else-if instead of when. The Failure and Success branches do the same
            // work as in the other loaders.
            if (result is Try.Failure) {
                reduce(ActivityWallViewModelGetLeaderBoardClosure1x2)
                postSideEffect(ActivityWallContract.SideEffect.ServerError(result.exception.message))
            } else if (result is Try.Success) {
                reduce(ActivityWallViewModelGetLeaderBoardClosure1x3(result))
            }
        }
    }

    private fun listenHomeConfig() {
        intent(false) {
            repeatOnSubscription(ActivityWallViewModelListenHomeConfigClosure1x1(this@ActivityWallViewModel, this))
        }
    }

    private fun listenChatConfig() {
        intent(false) {
            repeatOnSubscription(ActivityWallViewModelListenChatConfigClosure1x1(this@ActivityWallViewModel, this))
        }
    }

    fun getLink(postId: String) {
        intent(false) {
            // The first reduce happens inside the intent, before the link request starts, so it is
            // applied before any result of that request.
            reduce(ActivityWallViewModelGetLinkClosure1x1)
            // The link is fetched outside the intent, in the view model scope
            viewModelScope.launch(block = ActivityWallViewModelGetLinkClosure1x2(this@ActivityWallViewModel, postId, this))
        }
    }

    private fun listenTrophy() {
        intent(false) {
            repeatOnSubscription(ActivityWallViewModelListenTrophyClosure1x1(this@ActivityWallViewModel, this))
        }
    }

    private fun getImpactStats() {
        intent {
            reduce(ActivityWallViewModelGetImpactStatsClosure1x1)
            // On success the data is not reduced here. setImpact starts a new intent, so the
            // impact state updates after this intent has finished.
            val result = impactStatsUseCase()
            if (result is Try.Failure) {
                reduce(ActivityWallViewModelGetImpactStatsClosure1x2)
                postSideEffect(ActivityWallContract.SideEffect.ServerError(result.exception.message))
            } else if (result is Try.Success) {
                setImpact(result.data)
            }
        }
    }

    private fun setImpact(impactStats: ImpactStats) {
        intent(transformer = ActivityWallViewModelSetImpactClosure(impactStats))
    }

    private fun listenCommunityImpact() {
        intent(false) {
            // collectLatest drops an unfinished update of the community settings when a newer
            // value arrives.
            getCommunitySettingsUseCase.invoke().collectLatest(ActivityWallViewModelListenCommunityImpactClosure1x1(this))
        }
    }


    //region life cycles

    private fun listenImpactStatsLive() {
        intent(registerIdling = false) {
            // The block receives only the ViewModel, not the intent scope. The live-badge listener
            // below is built the same way.
            repeatOnSubscription(ActivityWallViewModelListenImpactStatsLiveClosure1x1(this@ActivityWallViewModel))
        }
    }

    private fun listenLiveBadge() {
        intent(registerIdling = false) {
            repeatOnSubscription(ActivityWallViewModelListenLiveBadgeClosure1x1(this@ActivityWallViewModel))
        }
    }

    internal fun setLiveBadge(liveBadge: LiveBadge) {
        intent(transformer = ActivityWallViewModelSetLiveBadgeClosure(liveBadge, this))
    }

    // pos is handed to the transformer together with the badge. Which slot it refers to is decided
    // there.
    internal fun setBadge(pos: Int, liveBadge: LiveBadge) {
        intent(transformer = ActivityWallViewModelSetBadgeClosure(pos, liveBadge))
    }

    //endregion

    internal fun unreadCount() {
        intent {
            // Unlike the other loaders, a failure posts ServerError without a second reduce, so
            // whatever the first reduce set stays in place.
            reduce(ActivityWallViewModelUnreadCountClosure1x1)
            when (val result = unreadNotificationsUseCase.invoke()) {
                is Try.Failure -> {
                    postSideEffect(ActivityWallContract.SideEffect.ServerError(result.exception.message))
                }

                is Try.Success -> {
                    reduce(ActivityWallViewModelUnreadCountClosure1x2(result))
                }
            }
        }
    }

    internal fun setChatDot(count: Int) {
        // The transformer also receives this ViewModel along with the count.
        intent(transformer = ActivityWallViewModelSetChatDotClosure(count, this))
    }

    //region Posting Settings
    private fun getPostingSetting() {
        intent(registerIdling = false) {
            // collectLatest drops an unfinished update of the posting settings when a newer value
            // arrives.
            postingSettingUseCase.invoke().collectLatest(ActivityWallViewModelGetPostingSettingClosure1x1(this))
        }
    }
    //endregion

    //region forum
    private fun provideNotification() {
        intent {
            // The notification work runs on dispatchers.IO in viewModelScope and outlives this
            // intent. refreshPosts starts it again on every refresh.
            viewModelScope.launch(
                dispatchers.IO,
                block = ActivityWallViewModelProvideNotificationClosure1x1(this@ActivityWallViewModel, this)
            )
        }
    }

    internal fun notifyIcon(value: Boolean) {
        intent(transformer = ActivityWallViewModelNotifyIconClosure(value))
    }

    // Both the post and its media list go to the transformer together with this ViewModel.
    internal fun notifyPost(value: CreatePost, media: List<MediaCreatePost>) {
        intent(transformer = ActivityWallViewModelNotifyPostClosure(this, media, value))
    }
    //endregion

    private fun getLeaderboardSponsorAds() {
        intent {
            reduce(ActivityWallViewModelGetLeaderboardSponsorAdsClosure1x1)
            when (val result = leaderboardSponsorAdsUseCase.invoke("Entertainment")) {
                is Try.Failure -> {
                    reduce(ActivityWallViewModelGetLeaderboardSponsorAdsClosure1x2)
                    postSideEffect(ActivityWallContract.SideEffect.ServerError(result.exception.message))
                }

                is Try.Success -> {
                    reduce(ActivityWallViewModelGetLeaderboardSponsorAdsClosure1x3(result))
                }
            }
        }
    }

    internal fun getOrientation(path: Uri): String {
        // ExifInterface reads tags from a file-system path. A Uri without a path, or an image
        // lacking either dimension tag, throws at the non-null assertions. A tag value that is not
        // a whole number throws NumberFormatException.
        val exif = ExifInterface(path.path!!)
        val width = exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)!!.toInt()
        val height = exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)!!.toInt()
        // For example, width 1080 and height 1920 give "portrait".
        return getScreenOrientation(width, height)
    }

    // Same EXIF reads and same throwing cases as getOrientation. Returns height divided by width,
    // so 1080 by 1920 gives about 1.78.
    internal fun heightWidthRatio(path: Uri): Double {
        val exif = ExifInterface(path.path!!)
        val width = exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)!!.toDouble()
        val height = exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)!!.toDouble()
        // Double division does not throw on a zero width: it gives Infinity, or NaN when the
        // height is also zero.
        return height / width
    }

    private fun getScreenOrientation(width: Int, height: Int): String {
        // Equal sides are checked first, so 500 by 500 returns "square". A taller image, such as
        // 400 by 600, returns "portrait". Anything wider, such as 600 by 400, returns "landscape".
        return when {
            width == height -> "square"

            width < height -> "portrait"

            else -> "landscape"
        }
    }
}
