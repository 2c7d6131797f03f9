/*
 * Builds ProfileViewModel instances for dependency injection by holding one javax.inject Provider
 * for each of the view model's 32 constructor dependencies and resolving them only when get() is
 * called. The constructor and the static create method just store the providers. get() resolves
 * twenty of them immediately and wraps the other twelve in Dagger's DoubleCheck.lazy, so those are
 * only obtained when the view model first asks for them. newInstance makes the actual constructor
 * call, so get() and any caller that already holds resolved values share one construction path.
 * The parameter order of the constructor, create, get and newInstance must stay aligned with each
 * other.
 */
package app.dranevik.profile.ui.fragments.profile;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.usecase.AllMediaUseCase;
import app.dranevik.feature.activity.wall.usecase.GetVerificationSettingsUseCase;
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.UserStore;
import app.dranevik.feature.auth.usecase.LogoutUseCase;
import app.dranevik.feature.chat.usecase.MessageUseCases;
import app.dranevik.feature.gamification.usecase.BadgesUseCase;
import app.dranevik.feature.gamification.usecase.LiveBadgeUseCase;
import app.dranevik.feature.highlight.usecase.HighlightDeleteUseCase;
import app.dranevik.feature.highlight.usecase.LoadHighlightUsedUseCase;
import app.dranevik.feature.profile.usecase.AccountAnalyticsUseCase;
import app.dranevik.feature.profile.usecase.BlockUserUseCase;
import app.dranevik.feature.profile.usecase.ChangeAccountUseCase;
import app.dranevik.feature.profile.usecase.CheckFollowUseCase;
import app.dranevik.feature.profile.usecase.FollowUseCase;
import app.dranevik.feature.profile.usecase.GhostUserUseCase;
import app.dranevik.feature.profile.usecase.InfluenceWidgetUse;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.feature.profile.usecase.ReportUserUseCase;
import app.dranevik.feature.profile.usecase.UnblockUseCase;
import app.dranevik.feature.profile.usecase.UnfollowUsecase;
import app.dranevik.feature.profile.usecase.cache.ProfileDao;
import app.dranevik.feature.profile.usecase.paging.HighlightStatsPagingSource;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;
import app.dranevik.whitelabel.onboarding.usecase.GetChatSettingsUseCase;
import app.dranevik.whitelabel.onboarding.usecase.GetProfileSettingsUseCase;
import app.dranevik.whitelabel.onboarding.usecase.GetTrophyUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, and therefore a Provider, this class returns a new ProfileViewModel from
 * every get() call, because newInstance always uses new. Its only state is the final provider
 * fields, which are assigned once in the constructor and never changed, so one factory can serve
 * any number of get() calls.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Providers are stored here rather than resolved, so building the factory does no lookup work.
   * The fields follow the same order as the newInstance parameters, which keeps the long argument
   * lists in get() easy to check by eye.
   */
  private final Provider<ProfileContract.Router> routerProvider;

  private final Provider<UserLiveEventListener> userLiveEventListenerProvider;

  private final Provider<MessageUseCases.InitiateChat> initiateChatUseCaseProvider;

  private final Provider<LoadHighlightUsedUseCase> loadHighlightUsedUseCaseProvider;

  private final Provider<HighlightStatsPagingSource.Factory> highlightStatsFactoryProvider;

  private final Provider<HighlightDeleteUseCase> highlightDeleteUseCaseProvider;

  private final Provider<BadgesUseCase> badgesUseCaseProvider;

  private final Provider<LiveBadgeUseCase> liveBadgeUseCaseProvider;

  private final Provider<InfluenceWidgetUse> influenceWidgetUseProvider;

  private final Provider<GetTrophyUseCase> trophyUseCaseProvider;

  private final Provider<AllMediaUseCase> allMediaUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<UnfollowUsecase> unfollowUseCaseProvider;

  private final Provider<ReportUserUseCase> reportUseCaseProvider;

  private final Provider<GhostUserUseCase> ghostUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUseCaseProvider;

  private final Provider<UnblockUseCase> unblockUseCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<CheckFollowUseCase> checkFollowUseCaseProvider;

  private final Provider<AccountAnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<ChangeAccountUseCase> changeAccountUseCaseProvider;

  private final Provider<GetChatSettingsUseCase> getChatSettingsUseCaseProvider;

  private final Provider<GetProfileSettingsUseCase> profileSettingsUseCaseProvider;

  private final Provider<GetVerificationSettingsUseCase> verificationSettingsUseCaseProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * This provider is resolved eagerly in get(), so the view model keeps the handle that was
   * supplied at the moment it was created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OnboardingRepository> onboardRepositoryProvider;

  /**
   * Only copies each provider into its field, without calling get() on any of them and without
   * checking for null. A null provider is therefore not caught here, and the failure appears only
   * once get() tries to use it.
   */
  public ProfileViewModel_Factory(Provider<ProfileContract.Router> routerProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<MessageUseCases.InitiateChat> initiateChatUseCaseProvider,
      Provider<LoadHighlightUsedUseCase> loadHighlightUsedUseCaseProvider,
      Provider<HighlightStatsPagingSource.Factory> highlightStatsFactoryProvider,
      Provider<HighlightDeleteUseCase> highlightDeleteUseCaseProvider,
      Provider<BadgesUseCase> badgesUseCaseProvider,
      Provider<LiveBadgeUseCase> liveBadgeUseCaseProvider,
      Provider<InfluenceWidgetUse> influenceWidgetUseProvider,
      Provider<GetTrophyUseCase> trophyUseCaseProvider,
      Provider<AllMediaUseCase> allMediaUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUseCaseProvider,
      Provider<ReportUserUseCase> reportUseCaseProvider,
      Provider<GhostUserUseCase> ghostUseCaseProvider,
      Provider<BlockUserUseCase> blockUseCaseProvider,
      Provider<UnblockUseCase> unblockUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<CheckFollowUseCase> checkFollowUseCaseProvider,
      Provider<AccountAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ChangeAccountUseCase> changeAccountUseCaseProvider,
      Provider<GetChatSettingsUseCase> getChatSettingsUseCaseProvider,
      Provider<GetProfileSettingsUseCase> profileSettingsUseCaseProvider,
      Provider<GetVerificationSettingsUseCase> verificationSettingsUseCaseProvider,
      Provider<UserStore> userStoreProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingRepository> onboardRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.userLiveEventListenerProvider = userLiveEventListenerProvider;
    this.initiateChatUseCaseProvider = initiateChatUseCaseProvider;
    this.loadHighlightUsedUseCaseProvider = loadHighlightUsedUseCaseProvider;
    this.highlightStatsFactoryProvider = highlightStatsFactoryProvider;
    this.highlightDeleteUseCaseProvider = highlightDeleteUseCaseProvider;
    this.badgesUseCaseProvider = badgesUseCaseProvider;
    this.liveBadgeUseCaseProvider = liveBadgeUseCaseProvider;
    this.influenceWidgetUseProvider = influenceWidgetUseProvider;
    this.trophyUseCaseProvider = trophyUseCaseProvider;
    this.allMediaUseCaseProvider = allMediaUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.ghostUseCaseProvider = ghostUseCaseProvider;
    this.blockUseCaseProvider = blockUseCaseProvider;
    this.unblockUseCaseProvider = unblockUseCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.checkFollowUseCaseProvider = checkFollowUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.changeAccountUseCaseProvider = changeAccountUseCaseProvider;
    this.getChatSettingsUseCaseProvider = getChatSettingsUseCaseProvider;
    this.profileSettingsUseCaseProvider = profileSettingsUseCaseProvider;
    this.verificationSettingsUseCaseProvider = verificationSettingsUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  /**
   * Twenty dependencies are resolved on the spot with provider.get(), evaluated left to right as
   * Java evaluates arguments. If any of them throws, creation stops before a view model exists.
   * These eager ones are the router, the highlight stats paging factory, badges, live badge,
   * influence widget, trophy, all-media, read-profile, check-follow, analytics, the three settings
   * use cases, user store, dispatchers, profile DAO, app info source, account source, saved state
   * handle and onboarding repository.
   */
  @Override
  public ProfileViewModel get() {
    // The twelve DoubleCheck.lazy arguments are not resolved here: the live event listener, chat
    // initiation, highlight loading and deletion, logout, follow, unfollow, report, ghost, block,
    // unblock and account change. Each Lazy calls its provider on its first get() and caches the
    // result. Later calls return that same object, and double-checked locking keeps it to one
    // resolution across threads. A new Lazy wrapper is made on every get() call, so two view
    // models never share one wrapper.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(userLiveEventListenerProvider), DoubleCheck.lazy(initiateChatUseCaseProvider), DoubleCheck.lazy(loadHighlightUsedUseCaseProvider), highlightStatsFactoryProvider.get(), DoubleCheck.lazy(highlightDeleteUseCaseProvider), badgesUseCaseProvider.get(), liveBadgeUseCaseProvider.get(), influenceWidgetUseProvider.get(), trophyUseCaseProvider.get(), allMediaUseCaseProvider.get(), DoubleCheck.lazy(logoutUseCaseProvider), DoubleCheck.lazy(followUseCaseProvider), DoubleCheck.lazy(unfollowUseCaseProvider), DoubleCheck.lazy(reportUseCaseProvider), DoubleCheck.lazy(ghostUseCaseProvider), DoubleCheck.lazy(blockUseCaseProvider), DoubleCheck.lazy(unblockUseCaseProvider), readProfileUseCaseProvider.get(), checkFollowUseCaseProvider.get(), analyticsUseCaseProvider.get(), DoubleCheck.lazy(changeAccountUseCaseProvider), getChatSettingsUseCaseProvider.get(), profileSettingsUseCaseProvider.get(), verificationSettingsUseCaseProvider.get(), userStoreProvider.get(), dispatchersProvider.get(), profileDaoProvider.get(), appInfoSourceProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get(), onboardRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same 32 providers in the same order. It
   * adds no checks or caching, so two calls with the same providers give two independent factories
   * that draw from those same providers.
   */
  public static ProfileViewModel_Factory create(
      Provider<ProfileContract.Router> routerProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<MessageUseCases.InitiateChat> initiateChatUseCaseProvider,
      Provider<LoadHighlightUsedUseCase> loadHighlightUsedUseCaseProvider,
      Provider<HighlightStatsPagingSource.Factory> highlightStatsFactoryProvider,
      Provider<HighlightDeleteUseCase> highlightDeleteUseCaseProvider,
      Provider<BadgesUseCase> badgesUseCaseProvider,
      Provider<LiveBadgeUseCase> liveBadgeUseCaseProvider,
      Provider<InfluenceWidgetUse> influenceWidgetUseProvider,
      Provider<GetTrophyUseCase> trophyUseCaseProvider,
      Provider<AllMediaUseCase> allMediaUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUseCaseProvider,
      Provider<ReportUserUseCase> reportUseCaseProvider,
      Provider<GhostUserUseCase> ghostUseCaseProvider,
      Provider<BlockUserUseCase> blockUseCaseProvider,
      Provider<UnblockUseCase> unblockUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<CheckFollowUseCase> checkFollowUseCaseProvider,
      Provider<AccountAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ChangeAccountUseCase> changeAccountUseCaseProvider,
      Provider<GetChatSettingsUseCase> getChatSettingsUseCaseProvider,
      Provider<GetProfileSettingsUseCase> profileSettingsUseCaseProvider,
      Provider<GetVerificationSettingsUseCase> verificationSettingsUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingRepository> onboardRepositoryProvider) {
    return new ProfileViewModel_Factory(routerProvider, userLiveEventListenerProvider, initiateChatUseCaseProvider, loadHighlightUsedUseCaseProvider, highlightStatsFactoryProvider, highlightDeleteUseCaseProvider, badgesUseCaseProvider, liveBadgeUseCaseProvider, influenceWidgetUseProvider, trophyUseCaseProvider, allMediaUseCaseProvider, logoutUseCaseProvider, followUseCaseProvider, unfollowUseCaseProvider, reportUseCaseProvider, ghostUseCaseProvider, blockUseCaseProvider, unblockUseCaseProvider, readProfileUseCaseProvider, checkFollowUseCaseProvider, analyticsUseCaseProvider, changeAccountUseCaseProvider, getChatSettingsUseCaseProvider, profileSettingsUseCaseProvider, verificationSettingsUseCaseProvider, userStoreProvider, dispatchersProvider, profileDaoProvider, appInfoSourceProvider, accountSourceProvider, savedStateHandleProvider, onboardRepositoryProvider);
  }

  /**
   * Takes resolved values and Lazy handles instead of providers, and calls the ProfileViewModel
   * constructor directly. Since get() goes through here, a change to the view model's constructor
   * has to be carried into this parameter list, into get()'s argument list and into the stored
   * provider fields. Otherwise construction and injection drift apart.
   */
  public static ProfileViewModel newInstance(ProfileContract.Router router,
      Lazy<UserLiveEventListener> userLiveEventListener, Lazy<MessageUseCases.InitiateChat> initiateChatUseCase,
      Lazy<LoadHighlightUsedUseCase> loadHighlightUsedUseCase,
      HighlightStatsPagingSource.Factory highlightStatsFactory,
      Lazy<HighlightDeleteUseCase> highlightDeleteUseCase, BadgesUseCase badgesUseCase,
      LiveBadgeUseCase liveBadgeUseCase, InfluenceWidgetUse influenceWidgetUse,
      GetTrophyUseCase trophyUseCase, AllMediaUseCase allMediaUseCase,
      Lazy<LogoutUseCase> logoutUseCase, Lazy<FollowUseCase> followUseCase,
      Lazy<UnfollowUsecase> unfollowUseCase, Lazy<ReportUserUseCase> reportUseCase,
      Lazy<GhostUserUseCase> ghostUseCase, Lazy<BlockUserUseCase> blockUseCase,
      Lazy<UnblockUseCase> unblockUseCase, ReadProfileUseCase readProfileUseCase,
      CheckFollowUseCase checkFollowUseCase, AccountAnalyticsUseCase analyticsUseCase,
      Lazy<ChangeAccountUseCase> changeAccountUseCase, GetChatSettingsUseCase getChatSettingsUseCase,
      GetProfileSettingsUseCase profileSettingsUseCase,
      GetVerificationSettingsUseCase verificationSettingsUseCase, UserStore userStore,
      CoroutineDispatchers dispatchers, ProfileDao profileDao, AppInfoSource appInfoSource,
      AccountSource accountSource, SavedStateHandle savedStateHandle,
      OnboardingRepository onboardRepository) {
    // Arguments are passed by position in the same order as the parameters above. Reordering
    // either list moves a dependency into a different constructor slot, so both lists must change
    // together with the ProfileViewModel constructor.
    return new ProfileViewModel(router, userLiveEventListener, initiateChatUseCase, loadHighlightUsedUseCase, highlightStatsFactory, highlightDeleteUseCase, badgesUseCase, liveBadgeUseCase, influenceWidgetUse, trophyUseCase, allMediaUseCase, logoutUseCase, followUseCase, unfollowUseCase, reportUseCase, ghostUseCase, blockUseCase, unblockUseCase, readProfileUseCase, checkFollowUseCase, analyticsUseCase, changeAccountUseCase, getChatSettingsUseCase, profileSettingsUseCase, verificationSettingsUseCase, userStore, dispatchers, profileDao, appInfoSource, accountSource, savedStateHandle, onboardRepository);
  }
}
