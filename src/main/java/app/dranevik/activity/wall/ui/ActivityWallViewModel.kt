package app.dranevik.activity.wall.ui

import androidx.lifecycle.ViewModel
import app.dranevik.core.AppConfig
import app.dranevik.core.Pager
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.model.SuggestedAccount
import app.dranevik.feature.activity.wall.model.post.Post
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

import dagger.Lazy

import org.orbitmvi.orbit.Container

/**
 * Screen state holder for the activity wall, implementing ActivityWallContract.ViewModel on top of
 * the Android ViewModel lifecycle. Dependencies wrapped in dagger Lazy are not built when this
 * class is constructed; each is created on its first get() call and the same instance is returned
 * afterwards. Use cases that only serve occasional user actions can therefore be added as Lazy
 * without making construction slower. Most dependencies are internal rather than private so that
 * code elsewhere in the same module can reach them; narrowing one to private breaks any such
 * caller at compile time.
 */
class ActivityWallViewModel(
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
) : ViewModel(), ActivityWallContract.ViewModel {

    // Mutable, module-visible counter that starts at zero for each new instance. Anything that
    // reads or advances it shares this single value, so resetting it affects every user of it in
    // the module.
    internal var offset = 0

    // state
    private lateinit var container: Container<ActivityWallContract.State, ActivityWallContract.SideEffect>

    // Both pagers are lateinit, so reading either before it has been assigned throws
    // UninitializedPropertyAccessException. Assign them before any code that loads pages or reads
    // their items. The posts pager uses a Pair of Int and String as its page key, while the
    // suggested users pager uses a plain Int. Code that builds or compares keys must keep both
    // parts of the pair together.
    internal lateinit var postPagerMVI: Pager<Pair<Int, String>, Post>
    internal lateinit var suggestedUsersPager: Pager<Int, SuggestedAccount>
}
