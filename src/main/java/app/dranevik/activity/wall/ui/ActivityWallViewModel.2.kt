package app.dranevik.activity.wall.ui

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.core.Pager
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.usecase.PostsPagingSource
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener
import app.dranevik.feature.activity.wall.usecase.paging.SuggestedUsersPagingSource
import app.dranevik.feature.ads.usecase.BannerStaticAdsUseCase
import app.dranevik.feature.ads.usecase.DashboardSponsorAdsUseCase
import app.dranevik.feature.ads.usecase.LeaderboardSponsorAdsUseCase
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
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
import app.dranevik.whitelabel.actiondashboard.usecase.ActionDashboardUseCase
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import app.dranevik.whitelabel.onboarding.usecase.GetChatSettingsUseCase
import app.dranevik.whitelabel.onboarding.usecase.GetCommunitySettingsUseCase
import app.dranevik.whitelabel.onboarding.usecase.GetTrophyUseCase
import app.dranevik.whitelabel.onboarding.usecase.HomeConfigUseCase
import app.dranevik.whitelabel.onboarding.usecase.PostingSettingUseCase
import app.dranevik.whitelabel.onboarding.usecase.TopNavigationUseCase
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase
import com.onesignal.OneSignal
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

/**
 * Rarely used post actions such as report, share, like and block are injected as dagger Lazy, so
 * each is created on its first get() call instead of when the wall opens.
 */
class ActivityWallViewModel @Inject constructor(
    private val router: ActivityWallContract.Router,
    private val postsPagingSource: PostsPagingSource,
    private val suggestedUsersPagingSource: SuggestedUsersPagingSource,
    private val messageRemoteRepository: MessageRemoteRepository,
    private val userLiveEventListener: UserLiveEventListener,
    private val reportPostUseCase: Lazy<PostUseCases.ReportPost>,
    private val shareUseCase: Lazy<ShareUseCase>,
    private val pinPostUseCase: Lazy<PostUseCases.Pin>,
    private val likePostUseCase: Lazy<PostUseCases.Like>,
    private val likedUsersUseCase: Lazy<PostUseCases.LikedUsers>,
    private val repostUseCase: Lazy<PostUseCases.Repost>,
    private val blockUserUseCase: Lazy<BlockUserUseCase>,
    private val savePostUseCase: Lazy<PostUseCases.Save>,
    private val deletePostUseCase: Lazy<PostUseCases.Delete>,
    private val liveCountUseCase: ImpactStatsLiveCountUseCase,
    private val undoRepostUseCase: Lazy<PostUseCases.UndoRepost>,
    private val postingSettingUseCase: PostingSettingUseCase,
    private val createPostUseCase: PostUseCases.Create,
    private val editPostUseCase: PostUseCases.Edit,
    private val mediaBucketService: MediaBucketService,
    private val imageUploader: ImageUploader,
    private val readProfileUseCase: ReadProfileUseCase,
    private val followUseCase: Lazy<FollowUseCase>,
    private val unfollowUseCase: Lazy<UnfollowUsecase>,
    private val getSelectedTagsUseCase: GetSelectedTagsUseCase,
    private val topNavigationUseCase: TopNavigationUseCase,
    private val actionDashboardUseCase: ActionDashboardUseCase,
    private val appSetupUseCase: AppSetupUseCase,
    private val trophyUseCase: GetTrophyUseCase,
    private val wallFilterUseCase: WallFilterUseCase,
    private val homeConfigUseCase: HomeConfigUseCase,
    private val recognitionUseCase: RecognitionGameUseCase,
    private val getChatSettingsUseCase: GetChatSettingsUseCase,
    private val bannerStaticAdsUseCase: BannerStaticAdsUseCase,
    private val dashboardSponsorAdsUseCase: DashboardSponsorAdsUseCase,
    private val leaderboardSponsorAdsUseCase: LeaderboardSponsorAdsUseCase,
    private val badgesUseCase: BadgesUseCase,
    private val getCommunitySettingsUseCase: GetCommunitySettingsUseCase,
    private val impactStatsUseCase: ImpactStatsUseCase,
    private val liveBadgeUseCase: LiveBadgeUseCase,
    private val leaderBoardUseCase: LeaderBoardUseCase,
    private val notificationSettingsUseCase: GetNotificationSettings,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val unreadNotificationsUseCase: UnreadNotificationsUseCase,
    private val accountSource: AccountSource,
    private val appConfig: AppConfig,
    private val dispatchers: CoroutineDispatchers

): ViewModel(), ActivityWallContract.ViewModel {

    // Starts at 1, the same starting page as both pagers' initial keys.
    private var offset = 1

    // The block passed to container runs when the Orbit container is created, so every listener
    // and initial load below starts once per ViewModel, not per screen show. Its initial state
    // takes accountId and isGuest from accountSource at that moment; a later account change is not
    // reflected in this starting state.
    private val container = container<ActivityWallContract.State, ActivityWallContract.SideEffect>(
        ActivityWallContract.State(
            accountId = accountSource.accountId,
            isGuest = accountSource.isGuest,
        )
    ) {
        // Listeners are attached before the first LoadNextPage and LoadNextUsers dispatches, so
        // results from those first loads already have collectors when they arrive.
        listenPagingItems()
        listenSuggestedUsers()
        listenNavigationWhiteLabel()
        listenWallFilterWhiteLabel()

        listenActionsWidgetWhiteLabel()
        listenLiveEvents()
        readProfile()

        // The first post page is requested with offset 0, while the offset field starts at 1 and
        // the post pager's initial key also uses page 1.
        dispatch(intent = ActivityWallContract.Intent.LoadNextPage(offset = 0))
        // Suggested users start at page 1, matching the initial key of suggestedUsersPager.
        dispatch(intent = ActivityWallContract.Intent.LoadNextUsers(page = 1))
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
            // runCatching keeps any exception from OneSignal or the registration call inside this
            // coroutine, so a failed registration never cancels viewModelScope or crashes the
            // screen; the outcome is only logged.
            val result = runCatching {
                // A null device state skips registration entirely; the result is then a success
                // holding null, so the success branch below still logs "Success" even though
                // nothing was sent.
                val deviceState = OneSignal.getDeviceState()?: return@runCatching null
                registerDeviceUseCase(
                    accountId = accountSource.accountId,
                    deviceType = 1,
                    deviceName = Build.MODEL,
                    deviceVersion = "${Build.VERSION.SDK_INT}",
                    token = deviceState.pushToken
                )
            }
            if (result.isSuccess) {
                Timber.tag("RegisterDeviceDebug").d("----- Success ------")
            }
            // Success and failure are checked separately, but exactly one of the two branches runs
            // for any Result, so each launch writes one log line.
            val error = result.exceptionOrNull()
            if (error != null) {
                Timber.tag("RegisterDeviceDebug").d("----- Failure ------")
            }
        }
    }

    // The key pairs a page number with a filter type, so a new filter can restart paging from page
    // 1 without losing the page count for another filter. It starts on page 1 with the ALL filter.
    private val postPagerMVI =
        Pager(
            initialKey = 1 to PostFilterType.ALL.type,
            source = { postsPagingSource }
        )

    // Suggested users are keyed by page number alone, with no filter, starting at page 1.
    private val suggestedUsersPager =
        Pager(
            initialKey = 1,
            source = { suggestedUsersPagingSource }
        )

}
