/*
 * Builds GridPostViewModel instances for Dagger from nineteen Providers that are captured once, at
 * construction, and reused by every later call. Each get call passes the dependencies by position
 * to newInstance, which calls the view model constructor; create is the static entry point that
 * wires the providers in. Dependencies reach the view model in three forms: eight are resolved
 * immediately, ten are wrapped by DoubleCheck.lazy so their providers run only on first use, and
 * the paging source goes in as the Provider itself. The factory holds no state beyond its final
 * provider fields.
 */
package app.dranevik.discover.ui.fragments.grid;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.usecase.PostsDiscoverPagingSource;
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.post.usecase.PostUseCases;
import app.dranevik.feature.profile.usecase.BlockUserUseCase;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.onboarding.usecase.DiscoverWhitelabelUseCase;
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it wherever a Provider of GridPostViewModel is
 * needed; the unchecked and rawtypes warnings are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GridPostViewModel_Factory implements Factory<GridPostViewModel> {
  // Resolved eagerly in get, and first, because Java evaluates call arguments left to right; if it
  // throws, no later provider is asked for anything.
  private final Provider<GridPostContract.Router> routerProvider;

  private final Provider<UserLiveEventListener> userLiveEventListenerProvider;

  // This provider and the PostUseCases providers after it, through undoRepostUseCaseProvider, are
  // only wrapped with DoubleCheck.lazy in get, so none of them supplies an instance while the view
  // model is being constructed.
  private final Provider<PostUseCases.ReportPost> reportPostUseCaseProvider;

  private final Provider<PostUseCases.Pin> pinPostUseCaseProvider;

  private final Provider<PostUseCases.Like> likePostUseCaseProvider;

  private final Provider<PostUseCases.LikedUsers> likePostUserCaseProvider;

  private final Provider<PostUseCases.Repost> repostUseCaseProvider;

  private final Provider<PostUseCases.Save> savePostUseCaseProvider;

  private final Provider<PostUseCases.Delete> deletePostUseCaseProvider;

  private final Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider;

  // The only dependency handed on as the Provider itself; get never calls it, so the view model
  // decides when, and how often, to call get on it.
  private final Provider<PostsDiscoverPagingSource> postDiscoverPagingSourceProvider;

  // shareUseCaseProvider and blockUserUseCaseProvider are deferred through DoubleCheck.lazy, while
  // readProfileUseCaseProvider between them is resolved immediately in get.
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  // Resolved immediately in get, as are the settings, dispatchers, account source and saved state
  // providers that follow.
  private final Provider<WallFilterUseCase> wallFilterUseCaeProvider;

  private final Provider<DiscoverWhitelabelUseCase> discoverSettingsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Only stores the providers; none is called here, so building the factory creates no dependency.
  // The parameter order must match create, which forwards its arguments by position.
  public GridPostViewModel_Factory(Provider<GridPostContract.Router> routerProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<PostUseCases.ReportPost> reportPostUseCaseProvider,
      Provider<PostUseCases.Pin> pinPostUseCaseProvider,
      Provider<PostUseCases.Like> likePostUseCaseProvider,
      Provider<PostUseCases.LikedUsers> likePostUserCaseProvider,
      Provider<PostUseCases.Repost> repostUseCaseProvider,
      Provider<PostUseCases.Save> savePostUseCaseProvider,
      Provider<PostUseCases.Delete> deletePostUseCaseProvider,
      Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider,
      Provider<PostsDiscoverPagingSource> postDiscoverPagingSourceProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaeProvider,
      Provider<DiscoverWhitelabelUseCase> discoverSettingsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.userLiveEventListenerProvider = userLiveEventListenerProvider;
    this.reportPostUseCaseProvider = reportPostUseCaseProvider;
    this.pinPostUseCaseProvider = pinPostUseCaseProvider;
    this.likePostUseCaseProvider = likePostUseCaseProvider;
    this.likePostUserCaseProvider = likePostUserCaseProvider;
    this.repostUseCaseProvider = repostUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.undoRepostUseCaseProvider = undoRepostUseCaseProvider;
    this.postDiscoverPagingSourceProvider = postDiscoverPagingSourceProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.wallFilterUseCaeProvider = wallFilterUseCaeProvider;
    this.discoverSettingsProvider = discoverSettingsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GridPostViewModel get() {
    // Each call builds a new view model and new Lazy wrappers, so any caching lives inside one
    // view model's wrappers and is not shared across view models by this factory. For example, two
    // get calls wrap likePostUseCaseProvider twice, and each wrapper calls that provider at most
    // once, on its first get. The eight eager get calls run in argument order, so the router is
    // resolved before the user live event listener.
    return newInstance(routerProvider.get(), userLiveEventListenerProvider.get(), DoubleCheck.lazy(reportPostUseCaseProvider), DoubleCheck.lazy(pinPostUseCaseProvider), DoubleCheck.lazy(likePostUseCaseProvider), DoubleCheck.lazy(likePostUserCaseProvider), DoubleCheck.lazy(repostUseCaseProvider), DoubleCheck.lazy(savePostUseCaseProvider), DoubleCheck.lazy(deletePostUseCaseProvider), DoubleCheck.lazy(undoRepostUseCaseProvider), postDiscoverPagingSourceProvider, DoubleCheck.lazy(shareUseCaseProvider), readProfileUseCaseProvider.get(), DoubleCheck.lazy(blockUserUseCaseProvider), wallFilterUseCaeProvider.get(), discoverSettingsProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point that is equivalent to the constructor; it keeps the same parameter order
  // and performs no checks of its own.
  public static GridPostViewModel_Factory create(
      Provider<GridPostContract.Router> routerProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<PostUseCases.ReportPost> reportPostUseCaseProvider,
      Provider<PostUseCases.Pin> pinPostUseCaseProvider,
      Provider<PostUseCases.Like> likePostUseCaseProvider,
      Provider<PostUseCases.LikedUsers> likePostUserCaseProvider,
      Provider<PostUseCases.Repost> repostUseCaseProvider,
      Provider<PostUseCases.Save> savePostUseCaseProvider,
      Provider<PostUseCases.Delete> deletePostUseCaseProvider,
      Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider,
      Provider<PostsDiscoverPagingSource> postDiscoverPagingSourceProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaeProvider,
      Provider<DiscoverWhitelabelUseCase> discoverSettingsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GridPostViewModel_Factory(routerProvider, userLiveEventListenerProvider, reportPostUseCaseProvider, pinPostUseCaseProvider, likePostUseCaseProvider, likePostUserCaseProvider, repostUseCaseProvider, savePostUseCaseProvider, deletePostUseCaseProvider, undoRepostUseCaseProvider, postDiscoverPagingSourceProvider, shareUseCaseProvider, readProfileUseCaseProvider, blockUserUseCaseProvider, wallFilterUseCaeProvider, discoverSettingsProvider, dispatchersProvider, accountSourceProvider, savedStateHandleProvider);
  }

  // Builds the view model from values that have already been resolved, so a caller can supply its
  // own Lazy and Provider objects instead of going through the provider fields. The parameter list
  // mirrors the view model constructor one to one.
  public static GridPostViewModel newInstance(GridPostContract.Router router,
      UserLiveEventListener userLiveEventListener,
      Lazy<PostUseCases.ReportPost> reportPostUseCase, Lazy<PostUseCases.Pin> pinPostUseCase,
      Lazy<PostUseCases.Like> likePostUseCase, Lazy<PostUseCases.LikedUsers> likePostUserCase,
      Lazy<PostUseCases.Repost> repostUseCase, Lazy<PostUseCases.Save> savePostUseCase,
      Lazy<PostUseCases.Delete> deletePostUseCase,
      Lazy<PostUseCases.UndoRepost> undoRepostUseCase,
      Provider<PostsDiscoverPagingSource> postDiscoverPagingSource,
      Lazy<ShareUseCase> shareUseCase, ReadProfileUseCase readProfileUseCase,
      Lazy<BlockUserUseCase> blockUserUseCase, WallFilterUseCase wallFilterUseCae,
      DiscoverWhitelabelUseCase discoverSettings, CoroutineDispatchers dispatchers, AccountSource accountSource,
      SavedStateHandle savedStateHandle) {
    return new GridPostViewModel(router, userLiveEventListener, reportPostUseCase, pinPostUseCase, likePostUseCase, likePostUserCase, repostUseCase, savePostUseCase, deletePostUseCase, undoRepostUseCase, postDiscoverPagingSource, shareUseCase, readProfileUseCase, blockUserUseCase, wallFilterUseCae, discoverSettings, dispatchers, accountSource, savedStateHandle);
  }
}
