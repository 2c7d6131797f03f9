/*
 * Builds ActivityWallViewModel objects for Dagger from one Provider per view model dependency, 47
 * in all. The constructor and create() only store the providers, so nothing is resolved until
 * get() runs. Each get() call asks 35 providers for an instance at once and wraps the other 12 in
 * DoubleCheck.lazy, so those are built only when the view model first uses them. It then passes
 * all 47 values, in a fixed order, to newInstance(), which calls the view model constructor. The
 * only state the factory holds is its final provider fields, so one factory can serve any number
 * of get() calls.
 */
package app.dranevik.activity.wall.ui;

import app.dranevik.core.AppConfig;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.usecase.PostsPagingSource;
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener;
import app.dranevik.feature.activity.wall.usecase.paging.SuggestedUsersPagingSource;
import app.dranevik.feature.ads.usecase.BannerStaticAdsUseCase;
import app.dranevik.feature.ads.usecase.DashboardSponsorAdsUseCase;
import app.dranevik.feature.ads.usecase.LeaderboardSponsorAdsUseCase;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.gamification.usecase.BadgesUseCase;
import app.dranevik.feature.gamification.usecase.ImpactStatsLiveCountUseCase;
import app.dranevik.feature.gamification.usecase.ImpactStatsUseCase;
import app.dranevik.feature.gamification.usecase.LeaderBoardUseCase;
import app.dranevik.feature.gamification.usecase.LiveBadgeUseCase;
import app.dranevik.feature.gamification.usecase.RecognitionGameUseCase;
import app.dranevik.feature.notificationcenter.domain.usecase.RegisterDeviceUseCase;
import app.dranevik.feature.notificationcenter.domain.usecase.UnreadNotificationsUseCase;
import app.dranevik.feature.post.usecase.PostUseCases;
import app.dranevik.feature.profile.usecase.BlockUserUseCase;
import app.dranevik.feature.profile.usecase.FollowUseCase;
import app.dranevik.feature.profile.usecase.GetNotificationSettings;
import app.dranevik.feature.profile.usecase.GetSelectedTagsUseCase;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.feature.profile.usecase.UnfollowUsecase;
import app.dranevik.imageupload.ImageUploader;
import app.dranevik.imageupload.MediaBucketService;
import app.dranevik.whitelabel.actiondashboard.usecase.ActionDashboardUseCase;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;
import app.dranevik.whitelabel.onboarding.usecase.GetChatSettingsUseCase;
import app.dranevik.whitelabel.onboarding.usecase.GetCommunitySettingsUseCase;
import app.dranevik.whitelabel.onboarding.usecase.GetTrophyUseCase;
import app.dranevik.whitelabel.onboarding.usecase.HomeConfigUseCase;
import app.dranevik.whitelabel.onboarding.usecase.PostingSettingUseCase;
import app.dranevik.whitelabel.onboarding.usecase.TopNavigationUseCase;
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor. The field order mirrors the parameter
 * order of the constructor, get(), create() and newInstance(). A dependency that is added or
 * removed has to change in all five places at the same position.
 */
public final class ActivityWallViewModel_Factory implements Factory<ActivityWallViewModel> {
  /**
   * Called on every get() call. Whether two view models share a router depends on how this
   * provider is bound, not on this factory.
   */
  private final Provider<ActivityWallContract.Router> routerProvider;

  /**
   * Called directly in get(), like the other providers before the report-post one, so these paging
   * sources and listeners exist as soon as the view model does.
   */
  private final Provider<PostsPagingSource> postsPagingSourceProvider;

  private final Provider<SuggestedUsersPagingSource> suggestedUsersPagingSourceProvider;

  /**
   * The message repository is resolved eagerly. Any cost of building it is paid at view model
   * creation, even if the screen never uses messaging calls.
   */
  private final Provider<MessageRemoteRepository> messageRemoteRepositoryProvider;

  private final Provider<UserLiveEventListener> userLiveEventListenerProvider;

  /**
   * First of twelve providers that get() does not call. It is wrapped in DoubleCheck.lazy, so the
   * use case is built on the first Lazy.get() inside the view model. Later calls on that same Lazy
   * return that instance.
   */
  private final Provider<PostUseCases.ReportPost> reportPostUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<PostUseCases.Pin> pinPostUseCaseProvider;

  private final Provider<PostUseCases.Like> likePostUseCaseProvider;

  private final Provider<PostUseCases.LikedUsers> likedUsersUseCaseProvider;

  private final Provider<PostUseCases.Repost> repostUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private final Provider<PostUseCases.Save> savePostUseCaseProvider;

  private final Provider<PostUseCases.Delete> deletePostUseCaseProvider;

  /**
   * Called directly in get() even though it sits among the lazily wrapped post actions. Turning it
   * into a Lazy would mean changing the matching newInstance() parameter and the view model
   * constructor parameter as well.
   */
  private final Provider<ImpactStatsLiveCountUseCase> liveCountUseCaseProvider;

  /**
   * Wrapped in a Lazy like repost, so undo-repost is built only if the view model actually calls
   * it.
   */
  private final Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider;

  private final Provider<PostingSettingUseCase> postingSettingUseCaseProvider;

  /**
   * Create and edit are resolved eagerly, unlike the other PostUseCases members above. Both are
   * built with every view model.
   */
  private final Provider<PostUseCases.Create> createPostUseCaseProvider;

  private final Provider<PostUseCases.Edit> editPostUseCaseProvider;

  /**
   * Media bucket service and image uploader are called directly in get(), so both exist from view
   * model creation onward, whether or not anything is uploaded.
   */
  private final Provider<MediaBucketService> mediaBucketServiceProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  /**
   * Profile reading is eager, while follow and unfollow just below are lazy. If building the
   * profile use case throws, get() stops before those two are even wrapped.
   */
  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  /**
   * Follow and unfollow are the last two lazily wrapped providers. Every provider after them is
   * called directly in get().
   */
  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<UnfollowUsecase> unfollowUseCaseProvider;

  private final Provider<GetSelectedTagsUseCase> getSelectedTagsUseCaseProvider;

  /**
   * From here through the unread-notifications provider, each field is called directly in get(),
   * and none is wrapped in a Lazy.
   */
  private final Provider<TopNavigationUseCase> topNavigationUseCaseProvider;

  private final Provider<ActionDashboardUseCase> actionDashboardUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<GetTrophyUseCase> trophyUseCaseProvider;

  private final Provider<WallFilterUseCase> wallFilterUseCaseProvider;

  private final Provider<HomeConfigUseCase> homeConfigUseCaseProvider;

  private final Provider<RecognitionGameUseCase> recognitionUseCaseProvider;

  private final Provider<GetChatSettingsUseCase> getChatSettingsUseCaseProvider;

  /**
   * The three ad use cases are separate providers and separate arguments, passed in the order
   * banner, dashboard sponsor, leaderboard sponsor.
   */
  private final Provider<BannerStaticAdsUseCase> bannerStaticAdsUseCaseProvider;

  private final Provider<DashboardSponsorAdsUseCase> dashboardSponsorAdsUseCaseProvider;

  private final Provider<LeaderboardSponsorAdsUseCase> leaderboardSponsorAdsUseCaseProvider;

  private final Provider<BadgesUseCase> badgesUseCaseProvider;

  private final Provider<GetCommunitySettingsUseCase> getCommunitySettingsUseCaseProvider;

  private final Provider<ImpactStatsUseCase> impactStatsUseCaseProvider;

  private final Provider<LiveBadgeUseCase> liveBadgeUseCaseProvider;

  private final Provider<LeaderBoardUseCase> leaderBoardUseCaseProvider;

  private final Provider<GetNotificationSettings> notificationSettingsUseCaseProvider;

  private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

  private final Provider<UnreadNotificationsUseCase> unreadNotificationsUseCaseProvider;

  /**
   * Account source and app config are resolved after every use-case provider. A failure while
   * building them comes only after all earlier providers have already been called.
   */
  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Called last in get(). If any earlier provider throws, this one is never called.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Stores the providers without calling any of them. No dependency is created, and no failure
   * from building one can occur, while the factory itself is constructed.
   */
  public ActivityWallViewModel_Factory(Provider<ActivityWallContract.Router> routerProvider,
      Provider<PostsPagingSource> postsPagingSourceProvider,
      Provider<SuggestedUsersPagingSource> suggestedUsersPagingSourceProvider,
      Provider<MessageRemoteRepository> messageRemoteRepositoryProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<PostUseCases.ReportPost> reportPostUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<PostUseCases.Pin> pinPostUseCaseProvider,
      Provider<PostUseCases.Like> likePostUseCaseProvider,
      Provider<PostUseCases.LikedUsers> likedUsersUseCaseProvider,
      Provider<PostUseCases.Repost> repostUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<PostUseCases.Save> savePostUseCaseProvider,
      Provider<PostUseCases.Delete> deletePostUseCaseProvider,
      Provider<ImpactStatsLiveCountUseCase> liveCountUseCaseProvider,
      Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider,
      Provider<PostingSettingUseCase> postingSettingUseCaseProvider,
      Provider<PostUseCases.Create> createPostUseCaseProvider,
      Provider<PostUseCases.Edit> editPostUseCaseProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUseCaseProvider,
      Provider<GetSelectedTagsUseCase> getSelectedTagsUseCaseProvider,
      Provider<TopNavigationUseCase> topNavigationUseCaseProvider,
      Provider<ActionDashboardUseCase> actionDashboardUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<GetTrophyUseCase> trophyUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaseProvider,
      Provider<HomeConfigUseCase> homeConfigUseCaseProvider,
      Provider<RecognitionGameUseCase> recognitionUseCaseProvider,
      Provider<GetChatSettingsUseCase> getChatSettingsUseCaseProvider,
      Provider<BannerStaticAdsUseCase> bannerStaticAdsUseCaseProvider,
      Provider<DashboardSponsorAdsUseCase> dashboardSponsorAdsUseCaseProvider,
      Provider<LeaderboardSponsorAdsUseCase> leaderboardSponsorAdsUseCaseProvider,
      Provider<BadgesUseCase> badgesUseCaseProvider,
      Provider<GetCommunitySettingsUseCase> getCommunitySettingsUseCaseProvider,
      Provider<ImpactStatsUseCase> impactStatsUseCaseProvider,
      Provider<LiveBadgeUseCase> liveBadgeUseCaseProvider,
      Provider<LeaderBoardUseCase> leaderBoardUseCaseProvider,
      Provider<GetNotificationSettings> notificationSettingsUseCaseProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<UnreadNotificationsUseCase> unreadNotificationsUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Assignments follow parameter order one to one. Nothing checks for null here, so a null
    // provider is not caught at construction but only once get() uses it.
    this.routerProvider = routerProvider;
    this.postsPagingSourceProvider = postsPagingSourceProvider;
    this.suggestedUsersPagingSourceProvider = suggestedUsersPagingSourceProvider;
    this.messageRemoteRepositoryProvider = messageRemoteRepositoryProvider;
    this.userLiveEventListenerProvider = userLiveEventListenerProvider;
    this.reportPostUseCaseProvider = reportPostUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.pinPostUseCaseProvider = pinPostUseCaseProvider;
    this.likePostUseCaseProvider = likePostUseCaseProvider;
    this.likedUsersUseCaseProvider = likedUsersUseCaseProvider;
    this.repostUseCaseProvider = repostUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.liveCountUseCaseProvider = liveCountUseCaseProvider;
    this.undoRepostUseCaseProvider = undoRepostUseCaseProvider;
    this.postingSettingUseCaseProvider = postingSettingUseCaseProvider;
    this.createPostUseCaseProvider = createPostUseCaseProvider;
    this.editPostUseCaseProvider = editPostUseCaseProvider;
    this.mediaBucketServiceProvider = mediaBucketServiceProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.getSelectedTagsUseCaseProvider = getSelectedTagsUseCaseProvider;
    this.topNavigationUseCaseProvider = topNavigationUseCaseProvider;
    this.actionDashboardUseCaseProvider = actionDashboardUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.trophyUseCaseProvider = trophyUseCaseProvider;
    this.wallFilterUseCaseProvider = wallFilterUseCaseProvider;
    this.homeConfigUseCaseProvider = homeConfigUseCaseProvider;
    this.recognitionUseCaseProvider = recognitionUseCaseProvider;
    this.getChatSettingsUseCaseProvider = getChatSettingsUseCaseProvider;
    this.bannerStaticAdsUseCaseProvider = bannerStaticAdsUseCaseProvider;
    this.dashboardSponsorAdsUseCaseProvider = dashboardSponsorAdsUseCaseProvider;
    this.leaderboardSponsorAdsUseCaseProvider = leaderboardSponsorAdsUseCaseProvider;
    this.badgesUseCaseProvider = badgesUseCaseProvider;
    this.getCommunitySettingsUseCaseProvider = getCommunitySettingsUseCaseProvider;
    this.impactStatsUseCaseProvider = impactStatsUseCaseProvider;
    this.liveBadgeUseCaseProvider = liveBadgeUseCaseProvider;
    this.leaderBoardUseCaseProvider = leaderBoardUseCaseProvider;
    this.notificationSettingsUseCaseProvider = notificationSettingsUseCaseProvider;
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
    this.unreadNotificationsUseCaseProvider = unreadNotificationsUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Returns a new ActivityWallViewModel with fresh Lazy wrappers on each call, so DoubleCheck
   * caching holds per view model. For example, if one view model calls its like-post Lazy three
   * times, the Like provider runs once. A second view model from another get() call gets its own
   * Lazy, which calls the provider again on first use. The two view models may still receive the
   * same object if the underlying provider returns one.
   */
  @Override
  public ActivityWallViewModel get() {
    // Java evaluates these arguments left to right, so providers run in the listed order, router
    // first and dispatchers last. If one throws, the later ones are not called and no view model
    // is built. DoubleCheck.lazy calls nothing yet; it only wraps the provider so that the first
    // Lazy.get() builds the value and later calls reuse it.
    return newInstance(routerProvider.get(), postsPagingSourceProvider.get(), suggestedUsersPagingSourceProvider.get(), messageRemoteRepositoryProvider.get(), userLiveEventListenerProvider.get(), DoubleCheck.lazy(reportPostUseCaseProvider), DoubleCheck.lazy(shareUseCaseProvider), DoubleCheck.lazy(pinPostUseCaseProvider), DoubleCheck.lazy(likePostUseCaseProvider), DoubleCheck.lazy(likedUsersUseCaseProvider), DoubleCheck.lazy(repostUseCaseProvider), DoubleCheck.lazy(blockUserUseCaseProvider), DoubleCheck.lazy(savePostUseCaseProvider), DoubleCheck.lazy(deletePostUseCaseProvider), liveCountUseCaseProvider.get(), DoubleCheck.lazy(undoRepostUseCaseProvider), postingSettingUseCaseProvider.get(), createPostUseCaseProvider.get(), editPostUseCaseProvider.get(), mediaBucketServiceProvider.get(), imageUploaderProvider.get(), readProfileUseCaseProvider.get(), DoubleCheck.lazy(followUseCaseProvider), DoubleCheck.lazy(unfollowUseCaseProvider), getSelectedTagsUseCaseProvider.get(), topNavigationUseCaseProvider.get(), actionDashboardUseCaseProvider.get(), appSetupUseCaseProvider.get(), trophyUseCaseProvider.get(), wallFilterUseCaseProvider.get(), homeConfigUseCaseProvider.get(), recognitionUseCaseProvider.get(), getChatSettingsUseCaseProvider.get(), bannerStaticAdsUseCaseProvider.get(), dashboardSponsorAdsUseCaseProvider.get(), leaderboardSponsorAdsUseCaseProvider.get(), badgesUseCaseProvider.get(), getCommunitySettingsUseCaseProvider.get(), impactStatsUseCaseProvider.get(), liveBadgeUseCaseProvider.get(), leaderBoardUseCaseProvider.get(), notificationSettingsUseCaseProvider.get(), registerDeviceUseCaseProvider.get(), unreadNotificationsUseCaseProvider.get(), accountSourceProvider.get(), appConfigProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static way to obtain the factory, taking the providers in constructor order. It adds no checks
   * and returns a new factory on each call.
   */
  public static ActivityWallViewModel_Factory create(
      Provider<ActivityWallContract.Router> routerProvider,
      Provider<PostsPagingSource> postsPagingSourceProvider,
      Provider<SuggestedUsersPagingSource> suggestedUsersPagingSourceProvider,
      Provider<MessageRemoteRepository> messageRemoteRepositoryProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<PostUseCases.ReportPost> reportPostUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<PostUseCases.Pin> pinPostUseCaseProvider,
      Provider<PostUseCases.Like> likePostUseCaseProvider,
      Provider<PostUseCases.LikedUsers> likedUsersUseCaseProvider,
      Provider<PostUseCases.Repost> repostUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<PostUseCases.Save> savePostUseCaseProvider,
      Provider<PostUseCases.Delete> deletePostUseCaseProvider,
      Provider<ImpactStatsLiveCountUseCase> liveCountUseCaseProvider,
      Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider,
      Provider<PostingSettingUseCase> postingSettingUseCaseProvider,
      Provider<PostUseCases.Create> createPostUseCaseProvider,
      Provider<PostUseCases.Edit> editPostUseCaseProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUseCaseProvider,
      Provider<GetSelectedTagsUseCase> getSelectedTagsUseCaseProvider,
      Provider<TopNavigationUseCase> topNavigationUseCaseProvider,
      Provider<ActionDashboardUseCase> actionDashboardUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<GetTrophyUseCase> trophyUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaseProvider,
      Provider<HomeConfigUseCase> homeConfigUseCaseProvider,
      Provider<RecognitionGameUseCase> recognitionUseCaseProvider,
      Provider<GetChatSettingsUseCase> getChatSettingsUseCaseProvider,
      Provider<BannerStaticAdsUseCase> bannerStaticAdsUseCaseProvider,
      Provider<DashboardSponsorAdsUseCase> dashboardSponsorAdsUseCaseProvider,
      Provider<LeaderboardSponsorAdsUseCase> leaderboardSponsorAdsUseCaseProvider,
      Provider<BadgesUseCase> badgesUseCaseProvider,
      Provider<GetCommunitySettingsUseCase> getCommunitySettingsUseCaseProvider,
      Provider<ImpactStatsUseCase> impactStatsUseCaseProvider,
      Provider<LiveBadgeUseCase> liveBadgeUseCaseProvider,
      Provider<LeaderBoardUseCase> leaderBoardUseCaseProvider,
      Provider<GetNotificationSettings> notificationSettingsUseCaseProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<UnreadNotificationsUseCase> unreadNotificationsUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Passes every provider through unchanged, in the same order.
    return new ActivityWallViewModel_Factory(routerProvider, postsPagingSourceProvider, suggestedUsersPagingSourceProvider, messageRemoteRepositoryProvider, userLiveEventListenerProvider, reportPostUseCaseProvider, shareUseCaseProvider, pinPostUseCaseProvider, likePostUseCaseProvider, likedUsersUseCaseProvider, repostUseCaseProvider, blockUserUseCaseProvider, savePostUseCaseProvider, deletePostUseCaseProvider, liveCountUseCaseProvider, undoRepostUseCaseProvider, postingSettingUseCaseProvider, createPostUseCaseProvider, editPostUseCaseProvider, mediaBucketServiceProvider, imageUploaderProvider, readProfileUseCaseProvider, followUseCaseProvider, unfollowUseCaseProvider, getSelectedTagsUseCaseProvider, topNavigationUseCaseProvider, actionDashboardUseCaseProvider, appSetupUseCaseProvider, trophyUseCaseProvider, wallFilterUseCaseProvider, homeConfigUseCaseProvider, recognitionUseCaseProvider, getChatSettingsUseCaseProvider, bannerStaticAdsUseCaseProvider, dashboardSponsorAdsUseCaseProvider, leaderboardSponsorAdsUseCaseProvider, badgesUseCaseProvider, getCommunitySettingsUseCaseProvider, impactStatsUseCaseProvider, liveBadgeUseCaseProvider, leaderBoardUseCaseProvider, notificationSettingsUseCaseProvider, registerDeviceUseCaseProvider, unreadNotificationsUseCaseProvider, accountSourceProvider, appConfigProvider, dispatchersProvider);
  }

  /**
   * Builds a view model from values that are already resolved, with the twelve post, share, block,
   * follow and unfollow dependencies still as Lazy. get() feeds it, and any caller holding the
   * instances can use it without providers.
   */
  public static ActivityWallViewModel newInstance(ActivityWallContract.Router router,
      PostsPagingSource postsPagingSource,
      SuggestedUsersPagingSource suggestedUsersPagingSource,
      MessageRemoteRepository messageRemoteRepository, UserLiveEventListener userLiveEventListener,
      Lazy<PostUseCases.ReportPost> reportPostUseCase, Lazy<ShareUseCase> shareUseCase, Lazy<PostUseCases.Pin> pinPostUseCase,
      Lazy<PostUseCases.Like> likePostUseCase, Lazy<PostUseCases.LikedUsers> likedUsersUseCase, Lazy<PostUseCases.Repost> repostUseCase,
      Lazy<BlockUserUseCase> blockUserUseCase, Lazy<PostUseCases.Save> savePostUseCase,
      Lazy<PostUseCases.Delete> deletePostUseCase, ImpactStatsLiveCountUseCase liveCountUseCase,
      Lazy<PostUseCases.UndoRepost> undoRepostUseCase, PostingSettingUseCase postingSettingUseCase,
      PostUseCases.Create createPostUseCase, PostUseCases.Edit editPostUseCase, MediaBucketService mediaBucketService,
      ImageUploader imageUploader, ReadProfileUseCase readProfileUseCase,
      Lazy<FollowUseCase> followUseCase, Lazy<UnfollowUsecase> unfollowUseCase,
      GetSelectedTagsUseCase getSelectedTagsUseCase, TopNavigationUseCase topNavigationUseCase,
      ActionDashboardUseCase actionDashboardUseCase, AppSetupUseCase appSetupUseCase,
      GetTrophyUseCase trophyUseCase, WallFilterUseCase wallFilterUseCase,
      HomeConfigUseCase homeConfigUseCase, RecognitionGameUseCase recognitionUseCase,
      GetChatSettingsUseCase getChatSettingsUseCase,
      BannerStaticAdsUseCase bannerStaticAdsUseCase,
      DashboardSponsorAdsUseCase dashboardSponsorAdsUseCase,
      LeaderboardSponsorAdsUseCase leaderboardSponsorAdsUseCase, BadgesUseCase badgesUseCase,
      GetCommunitySettingsUseCase getCommunitySettingsUseCase, ImpactStatsUseCase impactStatsUseCase,
      LiveBadgeUseCase liveBadgeUseCase, LeaderBoardUseCase leaderBoardUseCase,
      GetNotificationSettings notificationSettingsUseCase,
      RegisterDeviceUseCase registerDeviceUseCase,
      UnreadNotificationsUseCase unreadNotificationsUseCase, AccountSource accountSource,
      AppConfig appConfig, CoroutineDispatchers dispatchers) {
    // Arguments reach the ActivityWallViewModel constructor in exactly the order received. A
    // dependency added there must be inserted at the matching position here, in get(), in
    // create(), and in the constructor and fields above.
    return new ActivityWallViewModel(router, postsPagingSource, suggestedUsersPagingSource, messageRemoteRepository, userLiveEventListener, reportPostUseCase, shareUseCase, pinPostUseCase, likePostUseCase, likedUsersUseCase, repostUseCase, blockUserUseCase, savePostUseCase, deletePostUseCase, liveCountUseCase, undoRepostUseCase, postingSettingUseCase, createPostUseCase, editPostUseCase, mediaBucketService, imageUploader, readProfileUseCase, followUseCase, unfollowUseCase, getSelectedTagsUseCase, topNavigationUseCase, actionDashboardUseCase, appSetupUseCase, trophyUseCase, wallFilterUseCase, homeConfigUseCase, recognitionUseCase, getChatSettingsUseCase, bannerStaticAdsUseCase, dashboardSponsorAdsUseCase, leaderboardSponsorAdsUseCase, badgesUseCase, getCommunitySettingsUseCase, impactStatsUseCase, liveBadgeUseCase, leaderBoardUseCase, notificationSettingsUseCase, registerDeviceUseCase, unreadNotificationsUseCase, accountSource, appConfig, dispatchers);
  }
}
