/*
 * Builds GroupViewModel instances for Dagger from twenty-eight providers, one for each constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. Each get() call takes a value from every provider and passes them all to
 * newInstance, which calls the GroupViewModel constructor. The share, post-reporting and
 * user-blocking providers are the exception: they are wrapped in lazy handles instead of being
 * resolved. newInstance can also be called directly with ready-made objects, which skips the
 * providers. Arguments are positional throughout, and their order must match the GroupViewModel
 * constructor.
 */
package app.dranevik.groups.ui.fragments.group;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener;
import app.dranevik.feature.ads.usecase.BannerStaticAdsUseCase;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.gamification.usecase.LeaderBoardUseCase;
import app.dranevik.feature.gamification.usecase.RecognitionGameUseCase;
import app.dranevik.feature.groups.usecase.GroupUseCase;
import app.dranevik.feature.groups.usecase.impl.CreateMemberUseCaseImpl;
import app.dranevik.feature.groups.usecase.paging.PostPagingSourceImpl;
import app.dranevik.feature.post.usecase.PostUseCases;
import app.dranevik.feature.profile.usecase.BlockUserUseCase;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;
import app.dranevik.whitelabel.onboarding.usecase.GroupWhiteLabelUseCase;
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory's only state is its providers, so one factory can serve many get() calls. Whether
 * those calls receive shared or new dependency objects depends on how each provider is scoped.
 */
public final class GroupViewModel_Factory implements Factory<GroupViewModel> {
  /**
   * The fields mirror the constructor parameters one to one and are final, so a factory's
   * dependency sources cannot change after construction.
   */
  private final Provider<GroupContract.Router> routerProvider;

  private final Provider<GroupUseCase.Info> infoUseCaseProvider;

  private final Provider<CreateMemberUseCaseImpl> createMemberUseCaseProvider;

  private final Provider<GroupUseCase.Report> groupReportUseCaseProvider;

  private final Provider<GroupUseCase.Leave> groupLeaveUseCaseProvider;

  private final Provider<BannerStaticAdsUseCase> bannerStaticAdsUseCaseProvider;

  private final Provider<PostPagingSourceImpl.Factory> postsPagingSourceFactoryProvider;

  private final Provider<PostUseCases.Pin> pinPostUseCaseProvider;

  private final Provider<PostUseCases.Like> likePostUseCaseProvider;

  private final Provider<PostUseCases.Repost> repostUseCaseProvider;

  private final Provider<PostUseCases.Save> savePostUseCaseProvider;

  private final Provider<PostUseCases.Delete> deletePostUseCaseProvider;

  private final Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider;

  private final Provider<UserLiveEventListener> userLiveEventListenerProvider;

  /**
   * This provider is stored as is but reaches the view model as a Lazy, so ShareUseCase is not
   * obtained until the view model first asks the Lazy for it.
   */
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

  private final Provider<GroupWhiteLabelUseCase> groupWhiteLabelUseCaseProvider;

  /**
   * This provider is also handed over as a Lazy rather than resolved during get().
   */
  private final Provider<PostUseCases.ReportPost> reportPostUseCaseProvider;

  /**
   * This provider is likewise passed as a Lazy, which defers BlockUserUseCase until first use.
   */
  private final Provider<BlockUserUseCase> blockUseCaseProvider;

  private final Provider<RecognitionGameUseCase> recognitionUseCaseProvider;

  private final Provider<LeaderBoardUseCase> leaderBoardUseCaseProvider;

  private final Provider<WallFilterUseCase> wallFilterUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * SavedStateHandle is fetched from its provider on every get(). Each view model therefore
   * receives whatever the provider yields at that moment, not a handle captured when the factory
   * was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory has no
   * side effects and does not depend on any provider being ready.
   */
  public GroupViewModel_Factory(Provider<GroupContract.Router> routerProvider,
      Provider<GroupUseCase.Info> infoUseCaseProvider,
      Provider<CreateMemberUseCaseImpl> createMemberUseCaseProvider,
      Provider<GroupUseCase.Report> groupReportUseCaseProvider,
      Provider<GroupUseCase.Leave> groupLeaveUseCaseProvider,
      Provider<BannerStaticAdsUseCase> bannerStaticAdsUseCaseProvider,
      Provider<PostPagingSourceImpl.Factory> postsPagingSourceFactoryProvider,
      Provider<PostUseCases.Pin> pinPostUseCaseProvider,
      Provider<PostUseCases.Like> likePostUseCaseProvider,
      Provider<PostUseCases.Repost> repostUseCaseProvider,
      Provider<PostUseCases.Save> savePostUseCaseProvider,
      Provider<PostUseCases.Delete> deletePostUseCaseProvider,
      Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupWhiteLabelUseCase> groupWhiteLabelUseCaseProvider,
      Provider<PostUseCases.ReportPost> reportPostUseCaseProvider,
      Provider<BlockUserUseCase> blockUseCaseProvider,
      Provider<RecognitionGameUseCase> recognitionUseCaseProvider,
      Provider<LeaderBoardUseCase> leaderBoardUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // No null checks are made here: a null provider surfaces only when get() dereferences it and
    // throws NullPointerException.
    this.routerProvider = routerProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.createMemberUseCaseProvider = createMemberUseCaseProvider;
    this.groupReportUseCaseProvider = groupReportUseCaseProvider;
    this.groupLeaveUseCaseProvider = groupLeaveUseCaseProvider;
    this.bannerStaticAdsUseCaseProvider = bannerStaticAdsUseCaseProvider;
    this.postsPagingSourceFactoryProvider = postsPagingSourceFactoryProvider;
    this.pinPostUseCaseProvider = pinPostUseCaseProvider;
    this.likePostUseCaseProvider = likePostUseCaseProvider;
    this.repostUseCaseProvider = repostUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.undoRepostUseCaseProvider = undoRepostUseCaseProvider;
    this.userLiveEventListenerProvider = userLiveEventListenerProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
    this.groupWhiteLabelUseCaseProvider = groupWhiteLabelUseCaseProvider;
    this.reportPostUseCaseProvider = reportPostUseCaseProvider;
    this.blockUseCaseProvider = blockUseCaseProvider;
    this.recognitionUseCaseProvider = recognitionUseCaseProvider;
    this.leaderBoardUseCaseProvider = leaderBoardUseCaseProvider;
    this.wallFilterUseCaseProvider = wallFilterUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Dependencies are resolved left to right in parameter order. A provider that throws stops
   * construction, and the objects already resolved in that call are not handed to any view model.
   */
  @Override
  public GroupViewModel get() {
    // DoubleCheck.lazy wraps a provider in a Lazy that calls it at most once, on the first
    // Lazy.get(), and then returns the cached result. For example, two get() calls yield two
    // distinct GroupViewModel objects, and the share use case is resolved at most once per Lazy
    // handle, no matter how often that view model reads it.
    return newInstance(routerProvider.get(), infoUseCaseProvider.get(), createMemberUseCaseProvider.get(), groupReportUseCaseProvider.get(), groupLeaveUseCaseProvider.get(), bannerStaticAdsUseCaseProvider.get(), postsPagingSourceFactoryProvider.get(), pinPostUseCaseProvider.get(), likePostUseCaseProvider.get(), repostUseCaseProvider.get(), savePostUseCaseProvider.get(), deletePostUseCaseProvider.get(), undoRepostUseCaseProvider.get(), userLiveEventListenerProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), updateMemberUseCaseProvider.get(), groupWhiteLabelUseCaseProvider.get(), DoubleCheck.lazy(reportPostUseCaseProvider), DoubleCheck.lazy(blockUseCaseProvider), recognitionUseCaseProvider.get(), leaderBoardUseCaseProvider.get(), wallFilterUseCaseProvider.get(), appSetupUseCaseProvider.get(), appConfigProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This is the static equivalent of the constructor: it takes the same twenty-eight providers in
   * the same order and returns a new factory on each call, with no caching of factories.
   */
  public static GroupViewModel_Factory create(Provider<GroupContract.Router> routerProvider,
      Provider<GroupUseCase.Info> infoUseCaseProvider,
      Provider<CreateMemberUseCaseImpl> createMemberUseCaseProvider,
      Provider<GroupUseCase.Report> groupReportUseCaseProvider,
      Provider<GroupUseCase.Leave> groupLeaveUseCaseProvider,
      Provider<BannerStaticAdsUseCase> bannerStaticAdsUseCaseProvider,
      Provider<PostPagingSourceImpl.Factory> postsPagingSourceFactoryProvider,
      Provider<PostUseCases.Pin> pinPostUseCaseProvider,
      Provider<PostUseCases.Like> likePostUseCaseProvider,
      Provider<PostUseCases.Repost> repostUseCaseProvider,
      Provider<PostUseCases.Save> savePostUseCaseProvider,
      Provider<PostUseCases.Delete> deletePostUseCaseProvider,
      Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupWhiteLabelUseCase> groupWhiteLabelUseCaseProvider,
      Provider<PostUseCases.ReportPost> reportPostUseCaseProvider,
      Provider<BlockUserUseCase> blockUseCaseProvider,
      Provider<RecognitionGameUseCase> recognitionUseCaseProvider,
      Provider<LeaderBoardUseCase> leaderBoardUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only the provider references are forwarded; nothing is resolved until get() is called on the
    // returned factory.
    return new GroupViewModel_Factory(routerProvider, infoUseCaseProvider, createMemberUseCaseProvider, groupReportUseCaseProvider, groupLeaveUseCaseProvider, bannerStaticAdsUseCaseProvider, postsPagingSourceFactoryProvider, pinPostUseCaseProvider, likePostUseCaseProvider, repostUseCaseProvider, savePostUseCaseProvider, deletePostUseCaseProvider, undoRepostUseCaseProvider, userLiveEventListenerProvider, shareUseCaseProvider, updateMemberUseCaseProvider, groupWhiteLabelUseCaseProvider, reportPostUseCaseProvider, blockUseCaseProvider, recognitionUseCaseProvider, leaderBoardUseCaseProvider, wallFilterUseCaseProvider, appSetupUseCaseProvider, appConfigProvider, accountSourceProvider, appInfoSourceProvider, dispatchersProvider, savedStateHandleProvider);
  }

  /**
   * Builds a GroupViewModel from already-resolved objects. The three Lazy parameters must still be
   * Lazy handles, so a caller that bypasses get() has to wrap those itself, for example with
   * DoubleCheck.lazy.
   */
  public static GroupViewModel newInstance(GroupContract.Router router, GroupUseCase.Info infoUseCase,
      CreateMemberUseCaseImpl createMemberUseCase, GroupUseCase.Report groupReportUseCase,
      GroupUseCase.Leave groupLeaveUseCase, BannerStaticAdsUseCase bannerStaticAdsUseCase,
      PostPagingSourceImpl.Factory postsPagingSourceFactory, PostUseCases.Pin pinPostUseCase,
      PostUseCases.Like likePostUseCase, PostUseCases.Repost repostUseCase,
      PostUseCases.Save savePostUseCase, PostUseCases.Delete deletePostUseCase,
      PostUseCases.UndoRepost undoRepostUseCase, UserLiveEventListener userLiveEventListener,
      Lazy<ShareUseCase> shareUseCase, GroupUseCase.UpdateMember updateMemberUseCase,
      GroupWhiteLabelUseCase groupWhiteLabelUseCase, Lazy<PostUseCases.ReportPost> reportPostUseCase,
      Lazy<BlockUserUseCase> blockUseCase, RecognitionGameUseCase recognitionUseCase,
      LeaderBoardUseCase leaderBoardUseCase, WallFilterUseCase wallFilterUseCase,
      AppSetupUseCase appSetupUseCase, AppConfig appConfig, AccountSource accountSource,
      AppInfoSource appInfoSource, CoroutineDispatchers dispatchers,
      SavedStateHandle savedStateHandle) {
    // Passes every argument through unchanged, in the same order as this method's own parameters,
    // and returns a new view model on each call.
    return new GroupViewModel(router, infoUseCase, createMemberUseCase, groupReportUseCase, groupLeaveUseCase, bannerStaticAdsUseCase, postsPagingSourceFactory, pinPostUseCase, likePostUseCase, repostUseCase, savePostUseCase, deletePostUseCase, undoRepostUseCase, userLiveEventListener, shareUseCase, updateMemberUseCase, groupWhiteLabelUseCase, reportPostUseCase, blockUseCase, recognitionUseCase, leaderBoardUseCase, wallFilterUseCase, appSetupUseCase, appConfig, accountSource, appInfoSource, dispatchers, savedStateHandle);
  }
}
